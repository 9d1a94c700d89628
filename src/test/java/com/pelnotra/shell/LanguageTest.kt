/*
 * Tests LanguageActivity, a grid of ten language cards in which the chosen card is the one whose
 * background comes from rounded_bg_lang_border. The "your_preference_name" preferences keep two
 * values: current_selected_lang, which changes on each tap, and last_selected_lang, which only
 * Done writes. The "fromSplash" extra picks the flow: on first run Back is ignored and Done
 * applies the locale and opens Home in a new task, while from Settings Back finishes the screen
 * and restores the applied choice. Both tests read the screen's state through the cards'
 * backgrounds and the stored preferences.
 */
package com.pelnotra.shell

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.HomeActivity
import com.example.videoplayer2024.Preferences.SharePrefs
import com.example.videoplayer2024.R
import com.pelnotra.AppRule
import com.pelnotra.activities.LanguageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LanguageTest {
    @get:Rule
    val rule = AppRule()

    /**
     * A getter, so the preferences are fetched again on each read and show the activity's latest
     * writes.
     */
    private val prefs get() = rule.app.getSharedPreferences("your_preference_name", Context.MODE_PRIVATE)

    /**
     * The extra is put on the starting intent, and setup() brings the screen to resumed before it
     * is returned.
     */
    private fun open(fromSplash: Boolean): LanguageActivity = Robolectric.buildActivity(
        LanguageActivity::class.java, Intent(rule.app, LanguageActivity::class.java).putExtra("fromSplash", fromSplash)
    ).setup().get()

    private fun LanguageActivity.cards() = findViewById<RecyclerView>(R.id.recyclerview)

    /**
     * Idling 100 ms lets the grid lay out and bind; every position must then have a bound holder,
     * because the !! fails on any that is not bound.
     */
    private fun LanguageActivity.bordered(): List<Int> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val list = cards()
        return (0 until list.adapter!!.itemCount).filter {
            shadowOf(list.findViewHolderForAdapterPosition(it)!!.itemView.background).createdFromResId ==
                    R.drawable.rounded_bg_lang_border
        }
    }

    private fun LanguageActivity.tap(position: Int) {
        cards().findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun firstRunPickAndDoneAppliesTheLocaleAndOpensHome() {
        val screen = open(fromSplash = true)
        // Ten cards laid out in two columns.
        assertEquals(10, screen.cards().adapter!!.itemCount)
        assertEquals(2, (screen.cards().layoutManager as GridLayoutManager).spanCount)
        assertEquals(listOf(2), screen.bordered()) // English
        screen.tap(1)
        assertEquals(listOf(1), screen.bordered())
        // A tap stores the pick straight away, but only as the current choice.
        assertEquals("German (Deutsch)", prefs.getString("current_selected_lang", null))

        // With fromSplash true neither Back nor the return button finishes the screen.
        screen.onBackPressed() // does nothing when opened from the splash
        screen.findViewById<View>(R.id.return_button).performClick()
        assertFalse(screen.isFinishing)
        // After that Back, the screen made again borders the applied choice, English.
        assertEquals(listOf(2), open(fromSplash = true).bordered())
        // Done on the first screen stores German as both current and last, clears the first-run
        // flag, applies "de" and starts Home.
        screen.findViewById<View>(R.id.done_button).performClick()
        assertEquals("German (Deutsch)", prefs.getString("last_selected_lang", null))
        assertEquals("German (Deutsch)", prefs.getString("current_selected_lang", null))
        assertEquals(false, SharePrefs.init(rule.app)!!.isFirstTime())
        assertEquals("de", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        val home = shadowOf(rule.app).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        // The flags are compared exactly, so any extra flag on the Home intent fails this check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, home.flags)
        assertTrue(home.getBooleanExtra("fromSplash", false))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun fromSettingsBackRestoresTheAppliedChoiceAndDoneKeepsIt() {
        // apply() updates the in-memory preferences at once, so the activity built next reads
        // Spanish.
        prefs.edit().putString("last_selected_lang", "Spanish (Española)")
            .putString("current_selected_lang", "Spanish (Española)").apply()
        val screen = open(fromSplash = false)
        // Spanish is the card at position 3.
        assertEquals(listOf(3), screen.bordered())
        screen.tap(1)
        // From Settings, Back finishes the screen, drops the German tap and starts nothing.
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
        assertEquals("Spanish (Española)", prefs.getString("current_selected_lang", null))
        assertNull(shadowOf(rule.app).nextStartedActivity)

        // Done with no new pick keeps the applied choice.
        val again = open(fromSplash = false)
        assertEquals(listOf(3), again.bordered())
        // Done without a new tap applies the stored choice, giving the locale "es".
        again.findViewById<View>(R.id.done_button).performClick()
        assertEquals("es", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        assertEquals("Spanish (Española)", prefs.getString("last_selected_lang", null))
    }
}
