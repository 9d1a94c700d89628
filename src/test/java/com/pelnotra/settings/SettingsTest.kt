/*
 * Exercises the Settings screen inside HomeActivity under Robolectric. Each test opens Settings
 * from the toolbar menu the way a user would, clicks rows by id, and then drains the main looper
 * so that posted work and fragment transactions finish before any assertion runs. openSettings
 * builds a fresh HomeActivity and stores it in `home`, which settings() and most assertions read,
 * so every test calls it first. MyApplication.isShowAds is a static flag that some tests switch
 * off partway through; Settings is then opened again so the new screen is built with ads off.
 */
package com.pelnotra.settings

import androidx.core.view.isVisible
import android.content.Intent
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatDelegate
import com.HomeActivity
import com.bullhead.equalizer.EqualizerFragment
import com.example.videoplayer2024.Preferences.SharePrefs
import com.example.videoplayer2024.R
import com.example.videoplayer2024.databinding.DialogThemeSelectionBinding
import com.example.videoplayer2024.databinding.PreferenceMaterialSwitchBinding
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.timepicker.MaterialTimePicker
import com.pelnotra.Ads.MyApplication
import com.pelnotra.AppRule
import com.pelnotra.activities.LanguageActivity
import com.pelnotra.core.PlaybackService
import com.pelnotra.ui.component.PlayerBottomSheet
import com.pelnotra.ui.fragment.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule
    val rule = AppRule()

    /**
     * Set only by openSettings, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var home: HomeActivity

    /** Home, then the toolbar's settings item, as a user opens Settings. */
    private fun openSettings(): View {
        // setup() drives the activity through create, start and resume until it is visible, so the
        // toolbar menu exists before it is used.
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Fires the settings menu item as if the user had chosen it; 0 means no flags.
        home.findViewById<MaterialToolbar>(R.id.topAppBar).menu.performIdentifierAction(R.id.settings, 0)
        // The fragment transaction only commits once the looper runs.
        idle()
        // If no SettingsFragment was added, the !! fails the test at this point rather than later.
        return settings()!!.requireView()
    }

    /**
     * Returns null once the fragment has been removed, and the tests use that to show Settings is
     * closed.
     */
    private fun settings() = home.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().firstOrNull()
    /**
     * idleFor(0) runs only the tasks due now; a larger value advances the clock and runs delayed
     * tasks up to it, so idle(59_000) fires everything posted for 59 seconds or earlier.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    /**
     * The idle after the click lets the click's posted work and any dialog or fragment it opens
     * settle.
     */
    private fun View.click(id: Int) = findViewById<View>(id).performClick().also { idle() }
    /**
     * Recognises the remove-ads dialog by its R.id.main_layout view in the latest dialog, and
     * answers false when no dialog has been shown.
     */
    private fun removeAdsShown() = ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.main_layout) != null

    @Test
    fun toolbarBackClosesSettingsAndShowsTheSheet_promoHiddenWithAdsOff() {
        var view = openSettings()
        // Ads are still on here, so the promo area is showing.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.pushupArea).visibility)
        assertFalse(home.playerSheet.isVisible)
        val toolbar = view.findViewById<MaterialToolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }.performClick()
        idle()
        assertNull(settings())
        assertTrue(home.playerSheet.isVisible)

        // This is read when the next fresh HomeActivity and Settings are built, so the screen must
        // be opened again after it is set.
        MyApplication.isShowAds = false
        view = openSettings()
        assertEquals(View.GONE, view.findViewById<View>(R.id.pushupArea).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.imageView8).visibility)
    }

    @Test
    fun sleepTimerPausesPlaybackWhenTheTimeIsUp_zeroCancels() {
        val view = openSettings()
        val player = PlaybackService.player
        // Opens the picker, checks it is in keyboard mode, and confirms the given time with OK.
        fun setTimer(hour: Int, minute: Int) {
            view.click(R.id.rlSleepTimer)
            val picker = settings()!!.parentFragmentManager.findFragmentByTag("timer") as MaterialTimePicker
            assertEquals(MaterialTimePicker.INPUT_MODE_KEYBOARD, picker.inputMode)
            // 13 is written first only to check that the picker keeps an afternoon hour as 13; the
            // wanted time is set after it.
            picker.hour = 13
            assertEquals("24-hour clock", 13, picker.hour)
            picker.hour = hour
            picker.minute = minute
            // The OK button id comes from the Material library, and clicking it makes the fragment
            // act on the chosen time.
            picker.requireDialog().findViewById<View>(com.google.android.material.R.id.material_timepicker_ok_button)
                .performClick()
            idle()
        }
        player.play()
        // 0 h 1 min means 60,000 ms: after 59,000 ms playback still wants to play, and after 1,000
        // ms more it has paused.
        setTimer(0, 1)
        idle(59_000)
        assertTrue(player.playWhenReady)
        idle(1_000)
        assertFalse(player.playWhenReady)

        player.play()
        // A one-hour timer followed by 0:00 must cancel it: after 3,600,000 ms the player is still
        // playing.
        setTimer(1, 0)
        setTimer(0, 0)
        idle(3_600_000)
        assertTrue(player.playWhenReady)
    }

    @Test
    fun themesDialogChecksTheCurrentThemeAndAChoiceSavesAppliesAndCloses() {
        val view = openSettings()
        // Stored before the row is clicked, so the dialog reads value 1 and checks the dark
        // option.
        SharePrefs.init(home)!!.setThemePref(1)
        view.click(R.id.rlThemes)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.findViewById<RadioButton>(R.id.radioDark).isChecked)
        // Choosing light must store 0, set MODE_NIGHT_NO and dismiss the dialog, all within one
        // idle.
        dialog.findViewById<RadioButton>(R.id.radioLight).performClick()
        idle()
        assertEquals(0, SharePrefs.init(home)!!.getThemePref())
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        assertFalse(dialog.isShowing)
    }

    @Test
    fun premiumAndEqualizerNeedAdsOff() {
        var view = openSettings()
        // With ads on, Premium and Equalizer both lead to the remove-ads dialog, and the equalizer
        // frame stays hidden.
        view.click(R.id.rlGetPremium)
        assertTrue(removeAdsShown())
        ShadowDialog.getLatestDialog().dismiss()
        view.click(R.id.rlEqualizer)
        assertTrue(removeAdsShown())
        assertEquals(View.GONE, view.findViewById<View>(R.id.eqFrame1).visibility)

        MyApplication.isShowAds = false
        view = openSettings()
        view.click(R.id.rlGetPremium)
        assertEquals("Premium Already Granted", ShadowToast.getTextOfLatestToast())
        view.click(R.id.rlEqualizer)
        // The equalizer is added into eqFrame1 through home's fragment manager, so it is looked up
        // there rather than in the settings fragment.
        val eq = home.supportFragmentManager.findFragmentById(R.id.eqFrame1) as EqualizerFragment
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.eqFrame1).visibility)
        // The fragment gets the player's audio session id through the "audio_session_id" argument.
        assertEquals(PlaybackService.player.audioSessionId, eq.requireArguments().getInt("audio_session_id"))
        // The same instance is also kept in the static PlayerBottomSheet.equalizerFragment.
        assertTrue(eq === PlayerBottomSheet.equalizerFragment)

        // Back first closes the equalizer frame and leaves Settings open; the cycle is repeated,
        // then a last Back closes Settings and the player sheet shows again.
        home.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(View.GONE, view.findViewById<View>(R.id.eqFrame1).visibility)
        assertNotNull(settings())
        view.click(R.id.rlEqualizer) // opened again, Back closes it again
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.eqFrame1).visibility)
        home.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(View.GONE, view.findViewById<View>(R.id.eqFrame1).visibility)
        assertNotNull(settings())
        home.onBackPressedDispatcher.onBackPressed()
        idle()
        assertNull(settings())
        assertTrue(home.playerSheet.isVisible)
    }

    @Test
    fun languageRateShareAndMoreAppsStartTheirIntents() {
        val view = openSettings()
        // The shadow records every activity start, and nextStartedActivity removes them one at a
        // time in order, so each click's intent is checked exactly once.
        val started = shadowOf(home)
        view.click(R.id.rlLanguage)
        assertEquals(LanguageActivity::class.java.name, started.nextStartedActivity.component!!.className)
        view.click(R.id.rlShare)
        started.nextStartedActivity.let {
            assertEquals(Intent.ACTION_SEND, it.action)
            // The shared text has to end with the store query for this app's own package name.
            assertTrue(it.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("?id=" + home.packageName))
        }
        view.click(R.id.rlRateUs)
        assertEquals("market://details?id=" + home.packageName, started.nextStartedActivity.dataString)
        view.click(R.id.rlMoreApps)
        assertTrue(started.nextStartedActivity.dataString!!.startsWith("https://play.google.com/store/apps/dev"))

        // No app on the device handles these links.
        shadowOf(rule.app).checkActivities(true)
        view.click(R.id.rlRateUs)
        assertEquals(home.getString(R.string.unable_to_find_market_app), ShadowToast.getTextOfLatestToast())
        // Cleared so that the second check cannot pass on the first toast.
        ShadowToast.reset()
        view.click(R.id.rlMoreApps)
        assertEquals(home.getString(R.string.unable_to_find_market_app), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun bindingsWithoutAnAppPathInflate() {
        // The app theme is wrapped around the inflater so that themed attributes in the layouts
        // resolve.
        val inflater = LayoutInflater.from(ContextThemeWrapper(rule.app, R.style.Theme_Music))
        val theme = DialogThemeSelectionBinding.inflate(inflater)
        assertTrue(theme.radioGroupThemes.indexOfChild(theme.radioLight) >= 0)
        assertNotNull(theme.radioDark)
        assertNotNull(theme.radioSystemDefault)
        val switch = PreferenceMaterialSwitchBinding.inflate(inflater)
        // The switch layout's root view is the switch itself, not a container around it.
        assertTrue(switch.root === switch.switchWidget)
    }
}
