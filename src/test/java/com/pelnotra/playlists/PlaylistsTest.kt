/*
 * Drives the playlist screens as a user would, through Home. Each test builds a fresh Home, which
 * waits for the six-song library and the playlist list, then clicks, long-presses and picks menu
 * items. rule.settle lets pending UI work run, and rule.waitUntil polls where the app finishes
 * work asynchronously. Results are read back from the lists on screen, toasts, local broadcasts,
 * the view model and the player's queue. Dialogs are found by tag in the child fragment manager of
 * the fragment that opened them.
 */
package com.pelnotra.playlists

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.example.videoplayer2024.R
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelnotra.AppRule
import com.pelnotra.core.PlaybackService
import com.pelnotra.dialogues.AddToPlaylistDialog
import com.pelnotra.dialogues.CreatePlaylistDialog
import com.pelnotra.dialogues.PlayListBottomSheetDialogFragment
import com.pelnotra.ui.fragment.AddSongsFragment
import com.pelnotra.ui.fragment.GeneralSubFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Playlists from Home: the Playlists tab, a song's and a playlist's long-press, a playlist's sub-screen. */
@RunWith(RobolectricTestRunner::class)
class PlaylistsTest {
    @get:Rule val rule = AppRule()

    /**
     * Null until a toast is shown after the last ShadowToast.reset, so a test can wait on it for a
     * fresh toast.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    @Test
    fun createPlaylist() {
        val home = Home(rule)
        // Position 4 is the Playlists tab, whose list already holds the built-in Recently Played
        // playlist.
        val tab = home.tab(4)
        tab.requireView().findViewById<View>(R.id.actionNewPlaylist).performClick()
        rule.settle(1)
        val view = home.dialog<CreatePlaylistDialog>(tab, "CreatePlaylistDialog").requireView()
        val name = view.findViewById<EditText>(R.id.edit_text)
        // OK with an empty name sets an error on the field and creates nothing; the check is
        // synchronous, so the error is read without settling first.
        view.findViewById<View>(R.id.ok_button).performClick()
        assertEquals(home.activity.getString(R.string.playlist_name_empty), name.error)
        name.setText("Evening")
        view.findViewById<View>(R.id.ok_button).performClick()
        // Creation completes asynchronously, so the toast is polled for rather than read at once.
        rule.waitUntil { toast() != null }
        assertEquals(home.activity.getString(R.string.playlist_created_successfully), toast())
        // Sorted so the list's order doesn't matter: the new playlist sits beside Recently Played
        // and nothing else.
        assertEquals(listOf("Evening", "Recently Played"), home.titles(tab).sorted())
    }

    @Test
    fun addSongToPlaylist() {
        val home = Home(rule)
        // The playlist starts empty, so the first add has one song to count.
        home.playlist("Evening")
        val songs = home.tab(0)
        // The same song is added twice; resetting before each round makes waitUntil wait for that
        // round's toast, not the previous one.
        val toasts = (1..2).map {
            ShadowToast.reset()
            home.menu(home.row(songs, "Anchor")!!, R.string.add_to_playlist)
            val dialog = home.dialog<AddToPlaylistDialog>(songs, "AddToPlaylistDialog")
            home.row(dialog, "Evening", R.id.playlist_recycler_view, R.id.playlist_name)!!.performClick()
            rule.waitUntil { toast() != null }
            toast()
        }
        assertEquals(listOf("1 song(s) added to Evening", "Song already exists in Evening"), toasts)
        // Read from the view model: the second add left a single copy of Anchor.
        assertEquals(listOf("Anchor"), home.model.playlistList.value!!.first { it.title == "Evening" }.songList.map { it.mediaMetadata.title })
        // The sheet's button opens the create dialog as well.
        home.dialog<AddToPlaylistDialog>(songs, "AddToPlaylistDialog").requireView().findViewById<View>(R.id.btnCreatePlaylist).performClick()
        rule.settle(1)
        assertTrue(home.dialog<CreatePlaylistDialog>(songs, "CreatePlaylistDialog").isAdded)

        // The sheet closed while the song is added: the rest goes with it, and nothing fails.
        home.dialog<AddToPlaylistDialog>(songs, "AddToPlaylistDialog").dismiss()
        rule.settle(1)
        // Blue Hour is new to Evening, so this add still has work to do after the sheet is gone.
        home.menu(home.row(songs, "Blue Hour")!!, R.string.add_to_playlist)
        val dialog = home.dialog<AddToPlaylistDialog>(songs, "AddToPlaylistDialog")
        home.row(dialog, "Evening", R.id.playlist_recycler_view, R.id.playlist_name)!!.performClick()
        // Dismissed straight after the click, before the add can finish.
        dialog.dismiss()
        // Polls the database directly for up to ten seconds, since the dismissed sheet can't
        // report; two songs means Blue Hour landed.
        val end = System.currentTimeMillis() + 10_000
        while (runBlocking { home.model.getPlaylists() }.first { it.title == "Evening" }.songList.size < 2) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
        repeat(2) { Thread.sleep(300); rule.settle(1) } // the main thread's part, and what a failure there hands back
        // Nothing started an activity while the add finished without its sheet.
        assertNull(shadowOf(rule.app).nextStartedActivity)
    }

    @Test
    fun addSongs() {
        val home = Home(rule)
        home.playlist("Evening")
        // Tapping a playlist row opens its sub-screen on top of Home's container.
        home.row(home.tab(4), "Evening")!!.performClick()
        rule.settle(1)
        val sub = home.top() as GeneralSubFragment
        // Counts UPDATE_PLAYLIST_SONGS broadcasts; the asserts expect one for the add that changed
        // the playlist and none for the other attempts.
        var broadcasts = 0
        LocalBroadcastManager.getInstance(home.activity).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { broadcasts++ }
        }, IntentFilter("com.example.UPDATE_PLAYLIST_SONGS"))
        fun open(): View {
            // The toolbar's menu item with id 0 opens Add songs on top of the sub-screen.
            sub.requireView().findViewById<MaterialToolbar>(R.id.topAppBar).menu.performIdentifierAction(0, 0)
            rule.settle(1)
            return (home.top() as AddSongsFragment).requireView()
        }
        var view = open()
        // The counter covers the whole library, the six songs Home waited for.
        assertEquals("6 Tracks", view.findViewById<TextView>(R.id.song_counter).text.toString())
        // Add with nothing selected only shows a toast.
        view.findViewById<View>(R.id.btnAdd).performClick()
        assertEquals(home.activity.getString(R.string.please_select_at_least_one_song), toast())
        // The lower-case query "tide" finds Low Tide and nothing else.
        view.findViewById<EditText>(R.id.searchEditText).setText("tide")
        assertEquals(listOf("Low Tide"), home.titles(home.top(), R.id.rvSearch))
        home.row(home.top(), "Low Tide", R.id.rvSearch)!!.performClick()
        home.row(home.top(), "Low Tide", R.id.rvSearch)!!.performClick() // unselected: an emptied selection
        // Reset so the assert below sees a toast from this press, not the earlier one with the
        // same text.
        ShadowToast.reset()
        view.findViewById<View>(R.id.btnAdd).performClick()
        assertEquals(home.activity.getString(R.string.please_select_at_least_one_song), toast())
        home.row(home.top(), "Low Tide", R.id.rvSearch)!!.performClick()
        view.findViewById<View>(R.id.btnAdd).performClick()
        // The add completes asynchronously and then pops back to the sub-screen.
        rule.waitUntil { home.top() === sub }
        assertEquals("1 song(s) added to Evening", toast())
        assertEquals(1, broadcasts)
        // The sub-screen's list now shows the added song.
        assertEquals(listOf("Low Tide"), home.titles(sub))

        view = open()
        // Low Tide is already in Evening, so this add changes nothing.
        home.row(home.top(), "Low Tide", R.id.rvSearch)!!.performClick()
        view.findViewById<View>(R.id.btnAdd).performClick()
        rule.waitUntil { toast()!!.startsWith("Song already") }
        Thread.sleep(300) // time for a library reload and a pop, had they not been cancelled
        rule.settle(1)
        // A duplicate-only add leaves Add songs open and sends no broadcast.
        assertTrue(home.top() is AddSongsFragment)
        assertEquals(1, broadcasts)

        // Add, then Back at once: the add goes with the screen.
        view.findViewById<EditText>(R.id.searchEditText).setText("anchor")
        home.row(home.top(), "Anchor", R.id.rvSearch)!!.performClick()
        view.findViewById<View>(R.id.btnAdd).performClick()
        // Back is pressed before the add can finish.
        home.activity.onBackPressedDispatcher.onBackPressed()
        Thread.sleep(300)
        rule.settle(1)
        assertTrue(home.top() === sub)
        // Anchor never reached the playlist, and nothing started an activity.
        assertEquals(listOf("Low Tide"), home.titles(sub))
        assertNull(shadowOf(rule.app).nextStartedActivity)
    }

    @Test
    fun removeSongFromPlaylist() {
        val home = Home(rule)
        home.playlist("Evening", "Anchor", "Blue Hour")
        // Evening holds Anchor and Blue Hour.
        home.row(home.tab(4), "Evening")!!.performClick()
        rule.settle(1)
        val sub = home.top()
        home.menu(home.row(sub, "Anchor")!!, R.string.remove_from_playlist)
        // Removal completes asynchronously; the list is polled until only Blue Hour is left.
        rule.waitUntil { home.titles(sub) == listOf("Blue Hour") }
    }

    @Test
    fun playlistOptions() {
        val home = Home(rule)
        home.playlist("Evening", "Morning Light", "Anchor")
        // Tapping Low Tide in Songs fills the player's queue with the library.
        home.row(home.tab(0), "Low Tide")!!.performClick()
        val tab = home.tab(4)
        // Long-pressing a playlist row opens its options sheet, found by tag in the tab's child
        // manager.
        fun options(name: String): View {
            home.row(tab, name)!!.performLongClick()
            rule.settle(1)
            return home.dialog<PlayListBottomSheetDialogFragment>(tab, "PlayListBottomSheetDialogFragment").requireView()
        }
        var view = options("Evening")
        assertEquals("Evening Playlist", view.findViewById<TextView>(R.id.playlist_text).text.toString())
        view.findViewById<View>(R.id.btn_play_next).performClick()
        rule.settle(1)
        val player = PlaybackService.player
        // Eight items: the six library songs, with Evening's two (Morning Light, then Anchor)
        // placed right after Low Tide, the song tapped.
        assertEquals(
            listOf("Anchor", "Blue Hour", "Low Tide", "Morning Light", "Anchor", "Morning Light", "Paper Boats", "Quiet Streets"),
            (0 until player.mediaItemCount).map { player.getMediaItemAt(it).mediaMetadata.title.toString() }
        )

        options("Evening").findViewById<View>(R.id.btn_rename_playlist).performClick()
        rule.settle(1)
        val rename = ShadowDialog.getLatestDialog()
        val name = rename.findViewById<EditText>(R.id.songName)
        // An empty name shows an error and keeps the dialog and the old name.
        name.setText("")
        rename.findViewById<View>(R.id.rename).performClick()
        assertEquals("Please enter a name", name.error)
        name.setText("Night drive")
        rename.findViewById<View>(R.id.rename).performClick()
        // The rename completes asynchronously, so the tab's list is polled.
        rule.waitUntil { home.titles(tab).contains("Night drive") }

        options("Night drive").findViewById<View>(R.id.btn_delete_playlist).performClick()
        // Deleting Night drive leaves only Recently Played.
        rule.waitUntil { home.titles(tab) == listOf("Recently Played") }
    }

    /** A sort, add-to-playlist, playlist-options or rename sheet open when Android makes Home again (rotation, process restore) closes. */
    @Test
    fun sheetsOpenWhenHomeIsMadeAgainClose() {
        // Sheets are shown from tab fragments' child managers, so the search walks every manager
        // down the tree.
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        val home = Home(rule)
        // Four ways to open a sheet; each runs on the same Home after the previous one's recreate.
        for (open in listOf(
            { home.menu(home.row(home.tab(0), "Anchor")!!, R.string.add_to_playlist) },
            { home.menu(home.row(home.tab(0), "Anchor")!!, R.string.rename_song) },
            { home.row(home.tab(4), "Recently Played")!!.performLongClick() },
            { home.tab(1).requireView().findViewById<View>(R.id.sort).performClick() }
        )) {
            open()
            rule.settle(1)
            assertEquals(1, all(home.activity.supportFragmentManager).count { it is BottomSheetDialogFragment })
            // recreate destroys the activity and builds it again with its fragments restored, as a
            // rotation does.
            home.controller.recreate()
            rule.settle(1)
            // None of the restored sheets stays.
            assertEquals(0, all(home.activity.supportFragmentManager).count { it is BottomSheetDialogFragment })
        }
    }
}
