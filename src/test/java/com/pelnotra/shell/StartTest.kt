/*
 * Tests the app's start: how SplashScreenActivity routes on the first-run and ads flags, how the
 * theme preference picks the splash image and the night mode, remote config values replacing
 * defaults, the uncaught exception handler opening BugHandler, and analytics only after the app is
 * created. Time passes only by advancing the main looper clock, so each delay is crossed on
 * purpose. An empty nextStartedActivity shows that nothing else was started.
 */
package com.pelnotra.shell

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Typeface
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import com.HomeActivity
import com.SplashScreenActivity
import com.example.videoplayer2024.Preferences.SharePrefs
import com.example.videoplayer2024.R
import com.pelnotra.AppRule
import com.pelnotra.Ads.MyApplication
import com.pelnotra.BugHandler
import com.pelnotra.RemoteConfigFiles.RemoteConfigVIewModel
import com.pelnotra.activities.LanguageActivity
import com.pelnotra.utils.KotlinUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowProcess
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val rule = AppRule()

    /**
     * Advances the virtual clock and runs every task due within that time.
     */
    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun firstRunWithAdsWaitsForTheAppOpenManagerThenOpensLanguage() {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        val image = splash.findViewById<ImageView>(R.id.imageView)
        // With no theme chosen, the splash shows the light image and night mode is off.
        assertEquals(R.drawable.img_splash, shadowOf(image.drawable).createdFromResId)
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())

        // Consent, SDK start and the native ad's no fill are done; the app-open decision waits 5.5 s.
        idleFor(5400)
        assertNull(shadowOf(rule.app).nextStartedActivity)
        assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.adview).visibility)
        assertEquals(View.GONE, splash.findViewById<View>(R.id.template).visibility)
        // A further 200 ms, 5,600 ms in all, passes the 5.5 s wait, so Language opens with
        // fromSplash set and the splash finishes.
        idleFor(200)
        val next = shadowOf(rule.app).nextStartedActivity
        assertEquals(LanguageActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("fromSplash", false))
        assertTrue(splash.isFinishing)
        // The SDKs start once, so the next screen opens once.
        rule.settle()
        assertNull(shadowOf(rule.app).nextStartedActivity)
    }

    @Test
    fun backOnTheSplashBeforeTheDelayOpensNothing() {
        // Theme preference 2 is set first so that this splash is not recreated during the test.
        SharePrefs.init(rule.app)!!.setThemePref(2) // the night mode as it is, so no screen is made again
        val controller = Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        idleFor(1000)
        // Back at 1 s, then the splash is destroyed; after settling, no screen has been started.
        controller.get().onBackPressedDispatcher.onBackPressed()
        controller.pause().stop().destroy()
        rule.settle()
        assertNull(shadowOf(rule.app).nextStartedActivity)
        // Once destroyed, the splash must not remain as SharePrefs' context.
        assertFalse(SharePrefs.context is Activity) // the splash is not kept once gone
    }

    @Test
    fun laterRunWithAdsOffOpensHomeAtOnceInTheDarkTheme() {
        // A later run with ads off starts Home during setup() itself, with no delay, and theme 1
        // gives the dark image and MODE_NIGHT_YES.
        SharePrefs.init(rule.app)!!.apply { setFirstTime(false); setThemePref(1) }
        MyApplication.isShowAds = false
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        assertEquals(HomeActivity::class.java.name, shadowOf(rule.app).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
        val image = splash.findViewById<ImageView>(R.id.imageView)
        assertEquals(R.drawable.img_splash_dark, shadowOf(image.drawable).createdFromResId)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun fetchedRemoteValuesOverrideTheDefaults() {
        // The remote key is the app_name1 string, and its value is JSON text nested inside the
        // fetched JSON.
        val key = rule.app.getString(R.string.app_name1)
        val viewModel = GlobalContext.get().get<RemoteConfigVIewModel>()
        val before = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        // By default the large native ad on the language screen is on, so the ad view is visible.
        assertTrue(viewModel.getRemoteConfig(rule.app)!!.nativeLargeLanguagesAd.value)
        assertEquals(View.VISIBLE, before.findViewById<View>(R.id.adview).visibility)

        // After the fetch and an idle, the fetched false replaces the default both in the live
        // value and in getRemoteConfig, while allAd keeps its default.
        rule.remoteValues("""{"$key": "{\"nativelarge_languages_ad\":{\"value\":false}}"}""")
        viewModel.getRemoteConfigSplash(before)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(viewModel.remoteConfig.value!!.nativeLargeLanguagesAd.value)
        assertFalse(viewModel.getRemoteConfig(rule.app)!!.nativeLargeLanguagesAd.value)
        assertTrue(viewModel.getRemoteConfig(rule.app)!!.allAd.value)
        val after = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        // A language screen built after the fetch hides its ad view.
        assertEquals(View.GONE, after.findViewById<View>(R.id.adview).visibility)
    }

    @Test
    fun uncaughtExceptionOpensTheCrashScreenWithItsText() {
        // Calls the handler that the app installed as the default one directly, with an exception
        // on the current thread.
        Thread.getDefaultUncaughtExceptionHandler()!!
            .uncaughtException(Thread.currentThread(), IllegalStateException("boom"))
        val intent = shadowOf(rule.app).nextStartedActivity
        assertEquals(BugHandler::class.java.name, intent.component!!.className)
        val text = intent.getStringExtra("exception_message")!!
        // The message begins with the exception's class name and text.
        assertTrue(text.startsWith("java.lang.IllegalStateException: boom"))
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid())) // Android opens the screen in a fresh process

        // Built from the captured intent, the crash screen shows the same text in a monospace font
        // and also copies it to the clipboard.
        val screen = Robolectric.buildActivity(BugHandler::class.java, intent).setup().get()
        val error = screen.findViewById<TextView>(R.id.error)
        assertEquals(text, error.text.toString())
        assertEquals(Typeface.MONOSPACE, error.typeface)
        val clipboard = rule.app.getSystemService(ClipboardManager::class.java)
        assertEquals(text, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun analyticsReachTheStandInOnlyOnceTheAppHasCreatedKotlinUtils() {
        // As before MyApplication.onCreate: no KotlinUtils yet.
        KotlinUtils::class.java.getDeclaredField("firebaseAnalyticsInstance").apply { isAccessible = true }.set(null, null)
        // This event is logged while no instance exists, so it must not reach the analytics log.
        KotlinUtils.logEvent("Before_App_Created", null)
        // Koin is stopped first because starting it again while it is already running throws.
        stopKoin()
        (rule.app as MyApplication).onCreate()
        Robolectric.buildActivity(
            LanguageActivity::class.java, Intent(rule.app, LanguageActivity::class.java).putExtra("fromSplash", true)
        ).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // Keeps each logged event's name, the part before the first space; only the first-run
        // language event may appear, once.
        val events = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg.substringBefore(' ') }
        assertEquals(listOf("Language_Screen_Landed_First"), events)
    }
}
