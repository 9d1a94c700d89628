/*
 * Keeps the library's song, album, artist, genre, date and playlist lists as LiveData for the UI
 * to observe, and stores playlists in the app database as a title plus a list of media ids.
 * Reading playlists rebuilds full playlists by matching those stored ids against MediaItem
 * objects, taken either from mediaItemList or from a list the caller passes in. All database work
 * runs through suspend functions on the playlist DAO, so callers must invoke them from a
 * coroutine.
 */
package com.pelnotra.ui.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.media3.common.MediaItem
import com.pelnotra.Ads.MyApplication
import com.pelnotra.core.util.MediaStoreUtils
import com.pelnotra.db.AppDatabase
import com.pelnotra.db.DatabaseProvider

class LibraryViewModel : ViewModel() {
    private val db: AppDatabase = DatabaseProvider.getDatabase(MyApplication.instance)

    /**
     * Each list starts as an empty list rather than null, so observers see an empty library until
     * it is filled.
     */
    val mediaItemList = MutableLiveData<List<MediaItem>>(arrayListOf())
    val albumItemList = MutableLiveData<List<MediaStoreUtils.Album>>(arrayListOf())
    val albumArtistItemList = MutableLiveData<List<MediaStoreUtils.Artist>>(arrayListOf())
    val artistItemList = MutableLiveData<List<MediaStoreUtils.Artist>>(arrayListOf())
    val genreItemList = MutableLiveData<List<MediaStoreUtils.Genre>>(arrayListOf())
    val dateItemList = MutableLiveData<List<MediaStoreUtils.Date>>(arrayListOf())
    val playlistList = MutableLiveData<List<MediaStoreUtils.Playlist>>(arrayListOf())

    suspend fun createPlaylist(title: String, songList : List<MediaItem>){
        val listString = ArrayList<String>()
        for(i in songList) listString.add(i.mediaId)
        // Only the media ids are stored, in the order the songs were given.
        val playlist = MediaStoreUtils.PlaylistMediaId(title = title, mediaId = listString)
        db.playlistDao().insertPlaylist(playlist)
    }

    suspend fun createRecentlyPlayedPlaylist(){
        // The fixed id -1 is the value addSongsToPlaylist checks to apply the recently played size
        // limit.
        val playlist = MediaStoreUtils.PlaylistMediaId(-1, "Recently Played", arrayListOf())
        db.playlistDao().insertPlaylist(playlist)
    }

    suspend fun addSongsToPlaylist(playlistId: Long, songs: List<MediaItem>, context: Context): Int {
        var songsAdded = 0
        val playlist = db.playlistDao().getPlaylistById(playlistId)
        if(playlist == null) return songsAdded
        else {
            // The recently played playlist holds at most 15 songs; drop the last one when full
            while(playlistId == -1L && playlist.mediaId.size >= 15) playlist.mediaId.removeAt(playlist.mediaId.size - 1)
            songs.forEach {
                // Ids already in the playlist are skipped and not counted, so the return value is
                // the number of new ids. The playlist is written to the database after each
                // addition.
                if(playlist.mediaId.contains(it.mediaId).not()){
                    playlist.mediaId.add(it.mediaId)
                    db.playlistDao().updatePlaylist(playlist)
                    songsAdded++
                }
            }
        }
        return songsAdded
    }

    suspend fun getPlaylists(): List<MediaStoreUtils.Playlist> {
        val playlists = ArrayList<MediaStoreUtils.Playlist>()
        db.playlistDao().getAllPlaylists().forEach {
            val songList = ArrayList<MediaItem>()
            it.mediaId.forEach { mediaId ->
                for (mediaItem in mediaItemList.value!!) {
                    if(mediaId == mediaItem.mediaId) {
                        songList.add(mediaItem)
                        break
                    }
                }
            }
            // A non-empty recognizedId is used in place of the stored title.
            playlists.add(MediaStoreUtils.Playlist(it.playListId, it.recognizedId.ifEmpty { it.title }, songList))
        }
        return playlists
    }

    suspend fun getPlaylistsFirstTime(songs: List<MediaItem>): List<MediaStoreUtils.Playlist> {
        val playlists = ArrayList<MediaStoreUtils.Playlist>()
        db.playlistDao().getAllPlaylists().forEach {
            val songList = ArrayList<MediaItem>()
            it.mediaId.forEach { mediaId ->
                for (mediaItem in songs) {
                    if(mediaId == mediaItem.mediaId) {
                        songList.add(mediaItem)
                        break
                    }
                }
            }
            playlists.add(MediaStoreUtils.Playlist(it.playListId, it.recognizedId.ifEmpty { it.title }, songList))
        }
        return playlists
    }

    suspend fun deletePlaylist(playlist: MediaStoreUtils.Playlist) {
        // The playlist must have a non-null id. Its stored record is looked up and passed to the
        // delete call.
        db.playlistDao().deletePlaylist(db.playlistDao().getPlaylistById(playlist.id!!))
    }

    suspend fun renamePlaylist(playlist : MediaStoreUtils.Playlist, newName: String) {
        db.playlistDao().renamePlaylist(playlist.id!!, newName)
    }

    suspend fun deleteSongFromPlaylist(playlistId: Long, songMediaId: String) {
        db.playlistDao().deleteSongFromPlaylist(playlistId, songMediaId)
    }
}
