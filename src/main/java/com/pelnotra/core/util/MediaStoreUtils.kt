/*
 * Turns the audio rows of the media store into MediaItems and into the grouped lists the library
 * screens show. readSongs queries the external audio collection with no filter and builds one
 * MediaItem per row, keeping path, add date, size and album id in the metadata extras.
 * updateLibraryWithInCoroutine groups those items by album id, album artist, artist, genre and
 * year, asks the view model for the playlists, then sets all seven LiveData values together on the
 * main thread. The Group types are the rows those lists hold, and PlaylistMediaId is the Room
 * table a playlist is stored in.
 */
package com.pelnotra.core.util

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import androidx.core.os.bundleOf
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.example.videoplayer2024.R
import com.pelnotra.ui.viewmodel.LibraryViewModel
import com.pelnotra.utils.VersionUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object MediaStoreUtils {

    /**
     * What every list of songs shown as one row has: albums, artists, genres, dates and playlists.
     */
    interface Group {
        /**
         * Shown as the row title and used as the title sort key.
         */
        val title: String
        val songList: List<MediaItem>
    }

    data class Playlist(
        val id: Long,
        override val title: String,
        override val songList: MutableList<MediaItem>
    ) : Group

    /**
     * The stored form of a playlist: only the media ids of its songs. recognizedId is the name a
     * rename writes; it stays empty for a playlist the app makes.
     */
    @Entity(tableName = "computed_playlists")
    data class PlaylistMediaId(
        @PrimaryKey(autoGenerate = true)
        @ColumnInfo(name = "mediaStoreId")
        val playListId: Long = 0,
        val title: String,
        val mediaId: MutableList<String>,
        val recognizedId: String = ""
    )

    data class Album(override val title: String, val artist: String?, override val songList: List<MediaItem>) : Group
    data class Artist(override val title: String, override val songList: List<MediaItem>) : Group
    data class Genre(override val title: String, override val songList: List<MediaItem>) : Group
    data class Date(override val title: String, override val songList: List<MediaItem>) : Group

    // Keys of the values that MediaMetadata has no field for, kept in its extras.
    const val PATH = "Path"
    /**
     * DATE_ADDED and SIZE as the media store gives them; the song list sorts by these.
     */
    const val ADD_DATE = "AddDate"
    const val SIZE = "Size"
    /**
     * Private: only the album grouping reads it.
     */
    private const val ALBUM_ID = "AlbumId"

    /**
     * Reads the audio of the media store on the IO dispatcher, groups it and posts everything to
     * the view model on the main thread.
     */
    suspend fun updateLibraryWithInCoroutine(viewModel: LibraryViewModel, context: Context) {
        // The query blocks, so it runs on IO; the grouping below runs on the caller's dispatcher.
        val songs = withContext(Dispatchers.IO) { readSongs(context) }
        // Groups by the album id kept in extras; it[0] always exists because groupBy never makes
        // an empty group, and that first song gives the album its title and its artist, falling
        // back to the song artist when no album artist is set.
        val albums = songs.groupBy { it.mediaMetadata.extras?.getLong(ALBUM_ID) }.values.map {
            Album(
                it[0].mediaMetadata.albumTitle?.toString() ?: context.getString(R.string.unknown_album),
                (it[0].mediaMetadata.albumArtist ?: it[0].mediaMetadata.artist)?.toString(),
                it
            )
        }
        val unknownArtist = context.getString(R.string.unknown_artist)
        // Album artists fall back to the song's artist and then to the unknown-artist text, so
        // each song is in exactly one group; a song with artist X and no album artist joins group
        // X here and in the artists list below.
        val albumArtists = songs.groupBy { (it.mediaMetadata.albumArtist ?: it.mediaMetadata.artist)?.toString() ?: unknownArtist }
            .map { Artist(it.key, it.value) }
        val artists = songs.groupBy { it.mediaMetadata.artist?.toString() ?: unknownArtist }
            .map { Artist(it.key, it.value) }
        // readSongs sets no genre before API 30, so there every song falls in the unknown-genre
        // group.
        val genres = songs.groupBy { it.mediaMetadata.genre?.toString() ?: context.getString(R.string.unknown_genre) }
            .map { Genre(it.key, it.value) }
        // readSongs stores only positive years, so songs with a year of 0 or less group under the
        // unknown-year text.
        val dates = songs.groupBy { it.mediaMetadata.recordingYear?.toString() ?: context.getString(R.string.unknown_year) }
            .map { Date(it.key, it.value) }
        // Called on the caller's dispatcher rather than IO, with the songs just read.
        val playlists = viewModel.getPlaylistsFirstTime(songs)
        // LiveData.value may only be set on the main thread; observers see the songs updated first
        // and the playlists last.
        withContext(Dispatchers.Main) {
            viewModel.mediaItemList.value = songs
            viewModel.albumItemList.value = albums
            viewModel.albumArtistItemList.value = albumArtists
            viewModel.artistItemList.value = artists
            viewModel.genreItemList.value = genres
            viewModel.dateItemList.value = dates
            viewModel.playlistList.value = playlists
        }
    }

    /**
     * A null cursor from the query leaves the list empty rather than failing.
     */
    private fun readSongs(context: Context): List<MediaItem> {
        // DATA is the file path that MediaItem.getFile later turns into a File.
        val projection = arrayListOf(
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.ARTIST,
            MediaStore.Audio.Media.ALBUM,
            MediaStore.Audio.Media.ALBUM_ARTIST,
            MediaStore.Audio.Media.ALBUM_ID,
            MediaStore.Audio.Media.YEAR,
            MediaStore.Audio.Media.DATE_ADDED,
            MediaStore.Audio.Media.SIZE,
            MediaStore.Audio.Media.DATA
        )
        // The genre column exists from API 30.
        if (VersionUtils.hasR()) projection.add(MediaStore.Audio.Media.GENRE)
        val songs = ArrayList<MediaItem>()
        context.contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection.toTypedArray(), null, null, null
        )?.use { cursor ->
            val genreColumn = cursor.getColumnIndex(MediaStore.Audio.Media.GENRE)
            // getColumnIndexOrThrow throws if a projected column is missing; only the genre column
            // is looked up leniently, since it is not projected before API 30.
            while (cursor.moveToNext()) {
                fun text(column: String) = cursor.getString(cursor.getColumnIndexOrThrow(column))
                fun number(column: String) = cursor.getLong(cursor.getColumnIndexOrThrow(column))
                val id = number(MediaStore.Audio.Media._ID)
                val albumId = number(MediaStore.Audio.Media.ALBUM_ID)
                // Only a positive year is stored; 0 or less becomes null below.
                val year = number(MediaStore.Audio.Media.YEAR).toInt()
                // The media id is the row id and the uri is the content uri built from it, so
                // playback reads through the content resolver, not the path; the artwork uri is
                // built from the album id.
                songs.add(
                    MediaItem.Builder()
                        .setMediaId(id.toString())
                        .setUri(ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id))
                        .setMediaMetadata(
                            MediaMetadata.Builder()
                                .setTitle(text(MediaStore.Audio.Media.TITLE))
                                .setArtist(text(MediaStore.Audio.Media.ARTIST))
                                .setAlbumTitle(text(MediaStore.Audio.Media.ALBUM))
                                .setAlbumArtist(text(MediaStore.Audio.Media.ALBUM_ARTIST))
                                .setGenre(if (genreColumn >= 0) cursor.getString(genreColumn) else null)
                                .setRecordingYear(if (year > 0) year else null)
                                .setArtworkUri(Uri.parse("content://media/external/audio/albumart/$albumId"))
                                .setExtras(
                                    bundleOf(
                                        PATH to text(MediaStore.Audio.Media.DATA),
                                        ADD_DATE to number(MediaStore.Audio.Media.DATE_ADDED),
                                        SIZE to number(MediaStore.Audio.Media.SIZE),
                                        ALBUM_ID to albumId
                                    )
                                )
                                .build()
                        )
                        .build()
                )
            }
        }
        return songs
    }
}
