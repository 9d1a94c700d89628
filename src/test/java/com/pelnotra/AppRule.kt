package com.pelnotra

import android.Manifest
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import com.android.providers.media.MediaProvider
import com.example.videoplayer2024.Preferences.SharePrefs
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelnotra.Ads.Admobs
import com.pelnotra.Ads.MyApplication
import com.pelnotra.core.PlaybackService
import com.pelnotra.db.DatabaseProvider
import com.pelnotra.ui.component.PlayerBottomSheet
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * Each test is a new process to the app: Robolectric makes the Application anew, and this rule registers the
 * media-store stand-in (fed from the sample library) before a test and clears the app's process-wide state after it.
 */
class AppRule : ExternalResource() {
    val app get() = RuntimeEnvironment.getApplication()

    override fun before() {
        System.setProperty(MediaProvider.SOURCE_PROPERTY, "stubs/data/sample-library.json")
        Robolectric.setupContentProvider(MediaProvider::class.java, "media")
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
    }

    override fun after() {
        stopKoin()
        remoteValues("{}")
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        System.clearProperty(FirebaseRemoteConfig.SOURCE_PROPERTY)
        setStatic(SharePrefs::class.java, "sharePrefsInstance", null)
        setStatic(SharePrefs::class.java, "sharedPref", null)
        setStatic(DatabaseProvider::class.java, "db", null)
        setStatic(PlaybackService::class.java, "player", null)
        setStatic(Admobs::class.java, "isShowingInterAd", false)
        PlayerBottomSheet.instance = null
        PlayerBottomSheet.equalizerFragment = null
        MyApplication.showOpenAd = false
        MyApplication.selectedPlaylistIdentifier = 0
        MyApplication.selectedPlaylistId = 0
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    /** Points the remote-config stand-in at a file holding these values. */
    fun remoteValues(json: String) {
        val file = File.createTempFile("remote", ".json").apply { writeText(json); deleteOnExit() }
        System.setProperty(FirebaseRemoteConfig.SOURCE_PROPERTY, file.path)
    }

    /** Runs the main looper past the app's delays. */
    fun settle(seconds: Long = 6) {
        repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds)) }
    }

    /** Runs the main looper until the app's background work (Dispatchers.IO, Room) has made [done] true. */
    fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun setStatic(type: Class<*>, name: String, value: Any?) {
        type.getDeclaredField(name).apply { isAccessible = true }.set(null, value)
    }
}
