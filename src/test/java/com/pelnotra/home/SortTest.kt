/*
 * Tests the sort sheet of the library lists and the Sorter it feeds. sheet presses a list's sort
 * control and searches the whole fragment tree for the added SortOptionsBottomSheetFragment, since
 * the sheet can sit in a child manager. The tests check which sort keys each list offers, and that
 * OK applies the sort. On home tabs, OK also saves it in the default preferences under S and O
 * plus the tab index. They further check that Cancel leaves the saved sort, that a sub-screen's
 * sort is not saved, and the order each Sorter type gives.
 */
package com.pelnotra.home

import android.view.View
import android.widget.CheckBox
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.HomeActivity
import com.example.videoplayer2024.R
import com.pelnotra.AppRule
import com.pelnotra.core.util.MediaStoreUtils
import com.pelnotra.dialogues.SortOptionsBottomSheetFragment
import com.pelnotra.ui.adapter.SongAdapter
import com.pelnotra.ui.adapter.Sorter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class SortTest {
    @get:Rule
    val rule = AppRule()

    /**
     * The default preferences, where the sheet stores each tab's sort; they are read after OK or
     * Cancel.
     */
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(rule.app)

    /** Presses the list's sort control and returns the sheet's view. */
    private fun HomeActivity.sheet(list: RecyclerView): View {
        (list.parent as View).findViewById<View>(R.id.sort).performClick()
        rule.settle(1)
        // Walks every fragment and its children depth-first, since the sheet may be shown through
        // a tab's child manager.
        fun all(fm: androidx.fragment.app.FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        // isAdded skips a sheet that is still listed but no longer added.
        return all(supportFragmentManager).first { it is SortOptionsBottomSheetFragment && it.isAdded }.requireView()
    }

    /**
     * performClick goes through the box's click listeners, unlike setting isChecked directly.
     */
    private fun View.check(id: Int) = findViewById<CheckBox>(id).performClick()
    /**
     * Only VISIBLE counts; INVISIBLE and GONE both give false.
     */
    private fun View.shown(vararg ids: Int) = ids.map { findViewById<View>(it).visibility == View.VISIBLE }

    @Test
    fun songsSortSavedAndUsedAgain() {
        val home = rule.home()
        var sheet = home.sheet(home.list(0))
        // Songs offer all five keys, and the default is title A-Z.
        assertEquals(listOf(true, true, true, true, true),
            sheet.shown(R.id.sort_title, R.id.sort_artist, R.id.sort_album, R.id.sort_date, R.id.sort_size))
        assertTrue(sheet.findViewById<CheckBox>(R.id.sort_title).isChecked && sheet.findViewById<CheckBox>(R.id.order_az).isChecked)
        // The order is chosen first, then the type; the sheet holds both until OK.
        sheet.check(R.id.order_za)
        sheet.check(R.id.sort_date)
        ShadowLog.clear()
        sheet.findViewById<View>(R.id.ok_button).performClick()
        rule.settle(1)
        val byDateDown = listOf("Quiet Streets", "Blue Hour", "Paper Boats", "Morning Light", "Anchor", "Low Tide")
        assertEquals(byDateDown, home.list(0).titles())
        // S0 and O0 are the Songs tab's keys, and the saved type name carries the order as well.
        assertEquals("ByAddDateDescending" to "Descending", prefs.getString("S0", null) to prefs.getString("O0", null))
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.startsWith("Tracks_sort_applied") })

        // Home made again: the saved sort, checked in the sheet; Cancel keeps it.
        val again = rule.home()
        // A new Home reads the saved sort, so the list comes out by date descending without
        // opening the sheet.
        assertEquals(byDateDown, again.list(0).titles())
        sheet = again.sheet(again.list(0))
        assertTrue(sheet.findViewById<CheckBox>(R.id.sort_date).isChecked && sheet.findViewById<CheckBox>(R.id.order_za).isChecked)
        sheet.check(R.id.sort_size)
        sheet.findViewById<View>(R.id.cancel_button).performClick()
        rule.settle(1)
        assertEquals(byDateDown, again.list(0).titles())
        // Cancel leaves the saved type unchanged even though size was checked.
        assertEquals("ByAddDateDescending", prefs.getString("S0", null))

        // A-Z alone keeps the chosen type, now ascending.
        sheet = again.sheet(again.list(0))
        // Changing only the order keeps date checked and rewrites both keys to ascending.
        sheet.check(R.id.order_az)
        assertTrue(sheet.findViewById<CheckBox>(R.id.sort_date).isChecked)
        sheet.findViewById<View>(R.id.ok_button).performClick()
        rule.settle(1)
        assertEquals(byDateDown.reversed(), again.list(0).titles())
        assertEquals("ByAddDateAscending" to "Ascending", prefs.getString("S0", null) to prefs.getString("O0", null))
    }

    @Test
    fun albumSortAndSubScreenSortNotSaved() {
        val home = rule.home()
        var sheet = home.sheet(home.list(1))
        // Albums offer title, artist and size, while artists offer only title and size.
        assertEquals(listOf(true, true, false, false, true),
            sheet.shown(R.id.sort_title, R.id.sort_artist, R.id.sort_album, R.id.sort_date, R.id.sort_size))
        sheet.check(R.id.sort_artist)
        sheet.findViewById<View>(R.id.ok_button).performClick()
        rule.settle(1)
        assertEquals(listOf("Open Windows", "Night Studies", "Salt"), home.list(1).titles())
        // The sort is saved under index 1, the Albums tab.
        assertEquals("ByArtistAscending" to "Ascending", prefs.getString("S1", null) to prefs.getString("O1", null))

        sheet = home.sheet(home.list(2))
        assertEquals(listOf(true, false, false, false, true),
            sheet.shown(R.id.sort_title, R.id.sort_artist, R.id.sort_album, R.id.sort_date, R.id.sort_size))
        sheet.findViewById<View>(R.id.cancel_button).performClick()

        home.list(1).tap(2)
        rule.settle(1)
        // The third album after the artist sort holds Anchor and Low Tide.
        assertEquals(listOf("Anchor", "Low Tide"), home.list().titles())
        sheet = home.sheet(home.list())
        sheet.check(R.id.order_za)
        sheet.check(R.id.sort_title)
        sheet.findViewById<View>(R.id.ok_button).performClick()
        rule.settle(1)
        assertEquals(listOf("Low Tide", "Anchor"), home.list().titles())
        // The sub-screen's sort reorders only its list. Nothing is written under S0 or O0, and
        // this test's only save went to S1.
        assertNull(prefs.getString("S0", null))
        assertFalse(prefs.contains("O0"))
    }

    @Test
    fun sorterTypesAndOrders() {
        // Builds a song with a title, an artist, an album, and a date and size in the extras under
        // the MediaStoreUtils keys.
        fun song(id: Int, title: String, artist: String?, album: String, date: Long, size: Long) = MediaItem.Builder()
            .setMediaId("$id").setMediaMetadata(MediaMetadata.Builder().setTitle(title).setArtist(artist).setAlbumTitle(album)
                .setExtras(bundleOf(MediaStoreUtils.ADD_DATE to date, MediaStoreUtils.SIZE to size)).build()).build()
        // Each key orders the three songs differently; texts ignore case, a missing one sorts first.
        val songs = listOf(song(1, "a", "Zed", "k", 20, 20), song(2, "B", null, "m", 30, 10), song(3, "c", "ann", "L", 10, 30))
        // A bare Fragment and a null list are enough to hand Sorter an adapter.
        val adapter = SongAdapter(Fragment(), null, true)
        // Expected id orders: titles a, B, c ignore case (123); a null artist comes first, then
        // ann, then Zed (231); albums k, L, m (132); dates 10, 20, 30 (312); sizes 10, 20, 30
        // (213).
        val ascending = mapOf(
            Sorter.Type.ByTitleAscending to "123", Sorter.Type.ByArtistAscending to "231", Sorter.Type.ByAlbumTitleAscending to "132",
            Sorter.Type.ByAddDateAscending to "312", Sorter.Type.BySizeAscending to "213")
        for ((type, order) in ascending) {
            assertEquals(type.name, order, Sorter.sort(songs, type, adapter).joinToString("") { it.mediaId })
            // Each Descending type shares its Ascending type's name and must give exactly the
            // reversed order.
            val down = Sorter.Type.valueOf(type.name.replace("Ascending", "Descending"))
            assertEquals(down.name, order.reversed(), Sorter.sort(songs, down, adapter).joinToString("") { it.mediaId })
        }
    }
}
