package com.pelnotra.core

import android.app.Activity
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Hides the navigation bar the way Utils.hideNav(dialog) does: it comes back only briefly on a
 * swipe.
 */
fun hideNavSplash(activity: Activity) {
    activity.hideNav()
}

fun Activity.hideNav() {
    WindowInsetsControllerCompat(window, window.decorView).apply {
        hide(WindowInsetsCompat.Type.navigationBars())
        systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}
