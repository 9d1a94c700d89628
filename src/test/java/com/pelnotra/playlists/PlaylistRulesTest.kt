package com.pelnotra.playlists

import androidx.media3.common.MediaItem
import com.pelnotra.AppRule
import com.pelnotra.db.DatabaseProvider
import com.pelnotra.ui.viewmodel.LibraryViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules playlists rest on: LibraryViewModel and PlaylistDao on the app's database. */
@RunWith(RobolectricTestRunner::class)
class PlaylistRulesTest {
    @get:Rule val rule = AppRule()

    @Test
    fun playlistRules() = runBlocking {
        val model = LibraryViewModel()
        val songs = (1..3).map { MediaItem.Builder().setMediaId("$it").build() }
        model.mediaItemList.value = songs
        model.createPlaylist("Mix", songs.take(1))
        val id = model.getPlaylists().single().id
        // Only ids not yet there are added and counted; an unknown playlist takes nothing.
        assertEquals(1, model.addSongsToPlaylist(id, songs.take(2), rule.app))
        assertEquals(0, model.addSongsToPlaylist(id, songs.take(2), rule.app))
        assertEquals(0, model.addSongsToPlaylist(id + 9, songs, rule.app))
        // Removing a song not there changes nothing.
        model.deleteSongFromPlaylist(id, "3")
        model.deleteSongFromPlaylist(id, "1")
        assertEquals(listOf(songs[1]), model.getPlaylists().single().songList)
        // The name shown is the stored title until a rename, which the DAO's SQL allows once.
        assertEquals("Mix", model.getPlaylists().single().title)
        model.renamePlaylist(model.getPlaylists().single(), "Road")
        model.renamePlaylist(model.getPlaylists().single(), "Trip")
        assertEquals("Road", model.getPlaylists().single().title)
        assertEquals("Mix", DatabaseProvider.getDatabase(rule.app).playlistDao().getPlaylistById(id).title)
        model.deletePlaylist(model.getPlaylists().single())
        assertEquals(emptyList<Any>(), model.getPlaylists())
    }
}
