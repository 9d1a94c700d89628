/*
 * Tests the player bottom sheet that HomeActivity holds: its collapsed preview, the expanded
 * player with the current song in the theme's colours, and how lyrics, the equalizer and Back work
 * together. Each test builds its own Home and drives the main looper by hand, so every click and
 * Back is followed by idle time for the sheet's animations and callbacks to run. The ad flag in
 * MyApplication decides whether the equalizer button opens the equalizer or shows a remove-ads
 * dialog.
 */
package com.pelnotra.settings

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.BackEventCompat
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.MediaItem
import androidx.recyclerview.widget.RecyclerView
import com.HomeActivity
import com.bullhead.equalizer.EqualizerFragment
import com.example.videoplayer2024.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.google.android.material.color.MaterialColors
import com.pelnotra.Ads.MyApplication
import com.pelnotra.AppRule
import com.pelnotra.core.PlaybackService
import com.pelnotra.ui.component.PlayerBottomSheet
import com.pelnotra.ui.viewmodel.LibraryViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import com.google.android.material.R as MaterialR

@RunWith(RobolectricTestRunner::class)
class PlayerSheetTest {
    @get:Rule
    val rule = AppRule()

    private lateinit var home: HomeActivity
    /**
     * Read through home each time, since each test starts its own.
     */
    private val sheet get() = home.playerSheet
    private val behavior get() = BottomSheetBehavior.from<PlayerBottomSheet>(sheet)

    /**
     * Advances the main looper's clock by ms and runs whatever falls due; at 0 it runs only what
     * is already queued.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    private fun <T : View> view(id: Int) = sheet.findViewById<T>(id)
    /**
     * Half a second lets the sheet's state change settle before the next check.
     */
    private fun click(id: Int) = view<View>(id).performClick().also { idle(500) }
    private fun back() = home.onBackPressedDispatcher.onBackPressed().also { idle(500) }

    /**
     * setup takes the activity to resumed; the idle then runs the tasks it posted.
     */
    private fun startHome() {
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
    }

    /** Home, then the collapsed preview tapped. */
    private fun expand() {
        startHome()
        click(R.id.preview_player)
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, behavior.state)
    }

    @Test
    fun collapsedToThePreview_expandedShowsTheCurrentSongInTheThemeColours() {
        startHome()
        val preview = view<View>(R.id.preview_player)
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, behavior.state)
        // The peek height equals the preview's measured height, so the collapsed sheet shows
        // exactly the preview.
        assertTrue(preview.measuredHeight > 0)
        assertEquals(preview.measuredHeight, behavior.peekHeight)

        val library = ViewModelProvider(home)[LibraryViewModel::class.java]
        rule.waitUntil { library.mediaItemList.value!!.isNotEmpty() }
        val song = library.mediaItemList.value!!.first()
        // A second item with its own id and no artwork, used to check the default cover.
        val noCover = song.buildUpon().setMediaId("no-cover")
            .setMediaMetadata(song.mediaMetadata.buildUpon().setTitle("No cover").setArtworkUri(null).build()).build()
        PlaybackService.player.setMediaItems(listOf<MediaItem>(song, noCover))
        PlaybackService.player.prepare()
        click(R.id.preview_player)
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, behavior.state)
        // When expanded, the preview is hidden.
        assertEquals(View.GONE, preview.visibility)
        assertEquals(song.mediaMetadata.title, view<TextView>(R.id.full_song_name).text.toString())
        assertEquals(song.mediaMetadata.artist, view<TextView>(R.id.full_song_artist).text.toString())

        // Next moves to No cover, which has no artwork, so the default cover resource is shown.
        click(R.id.sheet_next_song)
        assertEquals("No cover", view<TextView>(R.id.full_song_name).text.toString())
        val cover = view<ImageView>(R.id.full_sheet_cover).drawable
        assertEquals(R.drawable.ic_default_cover, shadowOf(cover).createdFromResId)

        // Colours are resolved from the sheet's theme, so the expected values follow whatever
        // theme is in use.
        fun color(attr: Int) = MaterialColors.getColor(sheet, attr)
        assertEquals(color(MaterialR.attr.colorOnSurface), view<TextView>(R.id.full_song_name).currentTextColor)
        assertEquals(color(MaterialR.attr.colorPrimary), view<TextView>(R.id.position).currentTextColor)
        assertEquals(color(MaterialR.attr.colorSurface), (sheet.background as ColorDrawable).color)
        assertEquals(color(MaterialR.attr.colorPrimary), view<MaterialButton>(R.id.preview_control).iconTint!!.defaultColor)
    }

    @Test
    fun lyricsAndEqualizer_backClosesEqualizerThenLyricsThenCollapses() {
        // With ads off, the equalizer button opens the equalizer in place; the last test covers it
        // with ads on.
        MyApplication.isShowAds = false
        expand()
        val lyrics = view<View>(R.id.lyric_frame)
        click(R.id.lyrics)
        assertEquals(View.VISIBLE, lyrics.visibility)
        // No lyrics are found for the song, so the list's first row shows the no_lyric_found
        // message.
        assertEquals(home.getString(R.string.no_lyric_found), ((lyrics as RecyclerView).getChildAt(0) as TextView).text)
        click(R.id.lyrics)
        assertEquals(View.GONE, lyrics.visibility)
        // Lyrics are turned on again so Back can be checked closing both panels in turn.
        click(R.id.lyrics)

        click(R.id.sheet_equalizer)
        val eqFrame = view<View>(R.id.eqFrame)
        assertEquals(View.VISIBLE, eqFrame.visibility)
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.eqFrame) is EqualizerFragment)
        // The sheet can't be dragged while the equalizer is open; it can again once Back closes
        // it.
        assertFalse(behavior.isDraggable)

        back()
        assertEquals(View.GONE, eqFrame.visibility)
        assertTrue(behavior.isDraggable)
        assertEquals(View.VISIBLE, lyrics.visibility)
        back()
        assertEquals(View.GONE, lyrics.visibility)
        assertFalse(view<MaterialButton>(R.id.lyrics).isChecked)
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, behavior.state)
        // The third Back, with nothing else open, collapses the sheet.
        back()
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, behavior.state)

        // Predictive back: the gesture's start hides the lyrics and leaves the sheet open.
        click(R.id.preview_player)
        click(R.id.lyrics)
        // Only the start of a back gesture is sent, from the left edge with zero progress, not its
        // completion.
        home.onBackPressedDispatcher.dispatchOnBackStarted(BackEventCompat(0f, 0f, 0f, BackEventCompat.EDGE_LEFT))
        idle(500)
        assertEquals(View.GONE, lyrics.visibility)
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, behavior.state)
    }

    @Test
    fun equalizerButtonWithAdsOnOpensRemoveAds() {
        // Ads stay on here, so the equalizer button shows a dialog with main_layout, while eqFrame
        // stays hidden and the sheet stays draggable.
        expand()
        click(R.id.sheet_equalizer)
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.main_layout) != null)
        assertEquals(View.GONE, view<View>(R.id.eqFrame).visibility)
        assertTrue(behavior.isDraggable)
    }
}
