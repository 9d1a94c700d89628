/*
 * Small view fades, and a sleep timer for playback. The timer posts one shared Runnable on a
 * main-looper Handler that pauses PlaybackService's player, so removing that Runnable cancels any
 * pending timer.
 */
package com.pelnotra.core

import android.os.Handler
import android.os.Looper
import android.view.View
import com.pelnotra.ui.component.PlayerBottomSheet

private val timerHandler = Handler(Looper.getMainLooper())
private val pauseOnTimer = Runnable { PlaybackService.player.pause() }

fun View.fadInAnimation(duration: Long) {
    animate().cancel()
    // Only a hidden view starts from transparent; a visible one fades up from its current alpha.
    if (visibility != View.VISIBLE) {
        alpha = 0f
        visibility = View.VISIBLE
    }
    animate().alpha(1f).setDuration(duration)
}

fun View.fadOutAnimation(duration: Long) {
    animate().cancel()
    animate().alpha(0f).setDuration(duration).withEndAction { visibility = View.GONE }
}

/**
 * Pauses playback after [delay] milliseconds; a new call replaces the pending one and 0 cancels it.
 */
fun PlayerBottomSheet.setTimer(delay: Int) {
    timerHandler.removeCallbacks(pauseOnTimer)
    if (delay > 0) {
        timerHandler.postDelayed(pauseOnTimer, delay.toLong())
    }
}
