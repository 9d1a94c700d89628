package com.pelnotra.core

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService

/**
 * Owns the app's one player and its media session; the app reads the player from the companion.
 */
class PlaybackService : MediaSessionService() {

    private lateinit var mediaSession: MediaSession

    companion object {
        lateinit var player: ExoPlayer

        /**
         * Makes the player once, so that it is there for Home even before Android has created
         * this service.
         */
        fun makePlayer(context: Context) {
            if (!::player.isInitialized) player = ExoPlayer.Builder(context.applicationContext).build()
        }
    }

    override fun onCreate() {
        super.onCreate()
        makePlayer(this)
        mediaSession = MediaSession.Builder(this, player).build()
    }

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession = mediaSession

    override fun onDestroy() {
        mediaSession.release()
        player.release()
        super.onDestroy()
    }
}
