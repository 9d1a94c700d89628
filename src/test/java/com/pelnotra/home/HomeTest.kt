/*
 * Drives HomeActivity in Robolectric over the sample library that AppRule provides, using helpers
 * that read and tap lists as a user would. home builds the activity and waits until songs and
 * playlists are loaded. list finds a tab's RecyclerView through the ViewPager2 tag, or the top
 * sub-screen's list. titles binds each item to a fresh holder to read its title, and tap lays the
 * list out so a holder exists before the click. The tests cover tab labels and analytics events,
 * the menus, group sub-screens, the permission request, grouping of missing values, playback,
 * Recently Played and its size cap.
 */
package com.pelnotra.home

import android.Manifest
import android.content.pm.PackageManager
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.HomeActivity
import com.android.providers.media.MediaProvider
import com.example.videoplayer2024.R
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import com.pelnotra.Ads.MyApplication
import com.pelnotra.AppRule
import com.pelnotra.core.PlaybackService
import com.pelnotra.db.DatabaseProvider
import com.pelnotra.ui.fragment.GeneralSubFragment
import com.pelnotra.ui.fragment.SettingsFragment
import com.pelnotra.ui.fragment.ViewPagerFragment
import com.pelnotra.ui.viewmodel.LibraryViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.io.File

/** Home opened as the splash opens it, once the library is loaded. */
internal fun AppRule.home(): HomeActivity {
    val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    // Both lists must be non-empty, since playlists include Recently Played. They load in
    // background work, so waitUntil keeps idling the main looper until both are filled.
    waitUntil { home.library.mediaItemList.value!!.isNotEmpty() && home.library.playlistList.value!!.isNotEmpty() }
    // Three one-second idles of the main looper run the UI work posted after loading.
    settle(1)
    return home
}

/**
 * A new ViewModelProvider on the activity returns the same LibraryViewModel that the fragments get
 * through activityViewModels.
 */
internal val HomeActivity.library get() = ViewModelProvider(this)[LibraryViewModel::class.java]

/** The list of a tab (or of the sub-screen shown over the tabs). */
internal fun HomeActivity.list(tab: Int? = null): RecyclerView {
    // With no tab, the last GeneralSubFragment is the one on top. With a tab, FragmentStateAdapter
    // tags each fragment "f" plus its item id, which by default is the position.
    val fragment = if (tab == null) supportFragmentManager.fragments.last { it is GeneralSubFragment }
    else supportFragmentManager.fragments.first { it is ViewPagerFragment }.childFragmentManager.findFragmentByTag("f$tab")!!
    return fragment.requireView().findViewById(R.id.recyclerview)
}

/** The titles the list shows, in order. */
internal fun RecyclerView.titles() = (0 until adapter!!.itemCount).map { i ->
    @Suppress("UNCHECKED_CAST")
    val adapter = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    // Creating and binding a holder outside any layout reads every item, including items a real
    // layout would not show on screen.
    adapter.createViewHolder(this, 0).also { adapter.bindViewHolder(it, i) }.itemView.findViewById<TextView>(R.id.title).text.toString()
}

internal fun RecyclerView.tap(position: Int) {
    scrollToPosition(position)
    // Measuring and laying out at 1000 by 3000 creates the holders; without this,
    // findViewHolderForAdapterPosition returns null.
    measure(0, 0); layout(0, 0, 1000, 3000)
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
}

/**
 * Home, its library lists and playback. Home, its sub-screens and the sort sheet inflate FragmentViewpagerBinding,
 * FragmentGeneralSubBinding and FragmentSortOptionsBinding on these paths.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule
    val rule = AppRule()

    /**
     * Keeps each logged event's first word, which is the event name.
     */
    private fun events() = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg.substringBefore(' ') }

    @Test
    fun tabsAndMenu() {
        // With ads off, the premium menu item stays hidden, as checked below.
        MyApplication.isShowAds = false
        val home = rule.home()
        val tabs = home.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("Songs", "Albums", "Artists", "Genres", "Playlists", "Dates"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        ShadowLog.clear()
        // Each selection stores the tab index in selectedPlaylistIdentifier and logs one event.
        // Ending on 0 makes the last event Songs.
        for (i in listOf(1, 2, 3, 4, 5, 0)) {
            tabs.getTabAt(i)!!.select()
            rule.settle(1)
            assertEquals(i, MyApplication.selectedPlaylistIdentifier)
        }
        assertEquals(listOf("Home_Screen_Albums", "Home_Screen_Artists", "Home_Screen_Genre", "Home_Screen_Playlists",
            "Home_Screen_Dates", "Home_Screen_Songs"), events())

        val toolbar = home.findViewById<MaterialToolbar>(R.id.topAppBar)
        assertFalse(toolbar.menu.findItem(R.id.premium).isVisible)
        toolbar.menu.performIdentifierAction(R.id.settings, 0)
        rule.settle(1)
        assertTrue(home.supportFragmentManager.fragments.last() is SettingsFragment)
        assertFalse(home.playerSheet.isShown)
        home.onBackPressedDispatcher.onBackPressed()
        rule.settle(1)
        assertTrue(home.supportFragmentManager.fragments.none { it is SettingsFragment })
        assertTrue(home.playerSheet.isShown)
    }

    @Test
    fun premiumOpensRemoveAds() {
        val toolbar = rule.home().findViewById<MaterialToolbar>(R.id.topAppBar)
        assertTrue(toolbar.menu.findItem(R.id.premium).isVisible)
        toolbar.menu.performIdentifierAction(R.id.premium, 0)
        assertNotNull(ShadowDialog.getLatestDialog()!!.findViewById(R.id.closeButton))
    }

    @Test
    fun libraryInTabsAndSubScreens() {
        val home = rule.home()
        // Each tab lists its groups by title, and playlists hold only Recently Played.
        assertEquals(listOf("Anchor", "Blue Hour", "Low Tide", "Morning Light", "Paper Boats", "Quiet Streets"), home.list(0).titles())
        assertEquals(listOf("Night Studies", "Open Windows", "Salt"), home.list(1).titles())
        assertEquals(listOf("Ana Ruiz", "Kenji Mori", "The Harbor Lines"), home.list(2).titles())
        assertEquals(listOf("Jazz", "Pop", "Rock"), home.list(3).titles())
        assertEquals(listOf("Recently Played"), home.list(4).titles())
        assertEquals(listOf("2016", "2019", "2021"), home.list(5).titles())

        // Each group opens its songs in a sub-screen; its toolbar's back returns.
        for (tab in 1..5) {
            // The title is read before tapping so the sub-screen's toolbar title can be compared
            // with it.
            val title = home.list(tab).titles()[0]
            home.list(tab).tap(0)
            rule.settle(1)
            val toolbar = home.supportFragmentManager.fragments.last().requireView().findViewById<MaterialToolbar>(R.id.topAppBar)
            assertEquals(title, toolbar.title)
            // Each first group holds two sample songs, while Recently Played is still empty
            // because nothing has played.
            assertEquals(if (tab == 4) 0 else 2, home.list().adapter!!.itemCount)
            if (tab == 1) assertEquals(listOf("Blue Hour", "Quiet Streets"), home.list().titles())
            // The toolbar's navigation button is its ImageButton child; clicking it runs the back
            // press that GeneralSubFragment sets.
            toolbar.children.first { it is ImageButton }.performClick()
            rule.settle(1)
            assertTrue(home.supportFragmentManager.fragments.none { it is GeneralSubFragment })
        }
    }

    @Test
    fun asksForAudioThenLoads() {
        shadowOf(rule.app).denyPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Until the permission is granted, the activity asks for it and loads no songs.
        rule.waitUntil { shadowOf(home).lastRequestedPermission != null }
        val request = shadowOf(home).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_MEDIA_AUDIO), request.requestedPermissions.toList())
        assertTrue(home.library.mediaItemList.value!!.isEmpty())
        shadowOf(rule.app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        // Robolectric does not answer permission requests, so the test grants the permission and
        // delivers the result itself.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // Six is the sample library's song count, the same as the Songs tab shows.
        rule.waitUntil { home.library.mediaItemList.value!!.size == 6 }
    }

    @Test
    fun groupingWithMissingValues() {
        val source = File.createTempFile("library", ".json").apply { deleteOnExit() }
        // The rows hold a null artist, a zero year, a null genre, and one album title shared by
        // two album ids.
        source.writeText("""[
          {"_id": 1, "title": "One", "artist": "A", "album": "Same", "album_id": 7, "year": 0, "genre": null},
          {"_id": 2, "title": "Two", "artist": null, "album": "Same", "album_id": 8, "year": 2001, "genre": "Pop"},
          {"_id": 3, "title": "Three", "artist": "A", "album": "Same", "album_artist": "B", "album_id": 7, "year": 2001, "genre": "Pop"}]""")
        // Registering the provider again after setting the property makes it read this file
        // instead of the sample library.
        System.setProperty(MediaProvider.SOURCE_PROPERTY, source.path)
        Robolectric.setupContentProvider(MediaProvider::class.java, "media")
        val library = rule.home().library
        // albums by album id, not by title
        assertEquals(listOf("Same" to listOf("1", "3"), "Same" to listOf("2")),
            library.albumItemList.value!!.map { it.title to it.songList.map { s -> s.mediaId } })
        // A null artist is grouped under Unknown artist, after the named artist.
        assertEquals(listOf("A" to 2, "Unknown artist" to 1), library.artistItemList.value!!.map { it.title to it.songList.size })
        // Each song gives its album_artist, or its artist when that is absent, or Unknown artist;
        // here the groups come out in song order.
        assertEquals(listOf("A", "Unknown artist", "B"), library.albumArtistItemList.value!!.map { it.title })
        assertEquals(listOf("Unknown genre", "Pop"), library.genreItemList.value!!.map { it.title })
        // Year 0 counts as unknown, and the two 2001 songs share one group.
        assertEquals(listOf("Unknown year" to 1, "2001" to 2), library.dateItemList.value!!.map { it.title to it.songList.size })
    }

    @Test
    fun songTappedPlaysAndJoinsRecentlyPlayed() {
        val home = rule.home()
        // The test builds PlaybackService from the intent HomeActivity started, so that
        // PlaybackService.player exists.
        val intent = shadowOf(rule.app).nextStartedService
        Robolectric.buildService(PlaybackService::class.java, intent).create()
        home.list(0).tap(2)
        rule.settle(1)
        // Tapping the third song queues all six songs and starts at index 2.
        assertEquals(6, PlaybackService.player.mediaItemCount)
        assertEquals(2, PlaybackService.player.currentMediaItemIndex)
        assertEquals("103", PlaybackService.player.currentMediaItem!!.mediaId)
        assertTrue(home.player === PlaybackService.player)
        // Recently Played has id -1 and fills later, through the database.
        rule.waitUntil { home.library.playlistList.value!!.first { it.id == -1L }.songList.isNotEmpty() }
        assertEquals(listOf("Low Tide"), home.library.playlistList.value!!.first { it.id == -1L }.songList.map { it.mediaMetadata.title })

        // Home opened again keeps the one Recently Played with its song.
        val again = rule.home()
        // Opening Home a second time must not create a second Recently Played.
        assertEquals(listOf("Recently Played" to 1), again.library.playlistList.value!!.map { it.title to it.songList.size })
    }

    @Test
    fun recentlyPlayedCap() = runBlocking {
        // The view model is used with no activity; runBlocking runs the calls in order on the test
        // thread.
        val library = LibraryViewModel()
        library.createRecentlyPlayedPlaylist()
        val songs = (1..16).map { androidx.media3.common.MediaItem.Builder().setMediaId("$it").build() }
        for (song in songs.take(15)) assertEquals(1, library.addSongsToPlaylist(-1, listOf(song), rule.app))
        // The sixteenth song still adds one, but the stored ids become 1 through 14 and then 16,
        // so song 15 is dropped to hold the cap.
        assertEquals(1, library.addSongsToPlaylist(-1, listOf(songs[15]), rule.app))
        val ids = DatabaseProvider.getDatabase(rule.app).playlistDao().getPlaylistById(-1).mediaId
        assertEquals((1..14).map { "$it" } + "16", ids)
        // A song already in the list adds 0, and playlist 5 does not exist here, so it adds 0 too.
        assertEquals(0, library.addSongsToPlaylist(-1, listOf(songs[0]), rule.app))
        assertEquals(0, library.addSongsToPlaylist(5, songs, rule.app))
    }
}
