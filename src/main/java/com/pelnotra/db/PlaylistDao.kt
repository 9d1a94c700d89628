/*
 * Suspending Room access to the computed_playlists table; deleteSongFromPlaylist reads, edits and
 * writes back one row inside a single transaction.
 */
package com.pelnotra.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.pelnotra.core.util.MediaStoreUtils

@Dao
interface PlaylistDao {
    /**
     * A conflicting row is replaced rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPlaylist(playlist: MediaStoreUtils.PlaylistMediaId)

    @Query("SELECT * FROM computed_playlists")
    suspend fun getAllPlaylists(): List<MediaStoreUtils.PlaylistMediaId>

    @Query("SELECT * FROM computed_playlists WHERE mediaStoreId = :playlistId")
    suspend fun getPlaylistById(playlistId: Long): MediaStoreUtils.PlaylistMediaId
    /**
     * Only rows whose recognizedId is still empty are changed; otherwise nothing happens.
     */
    @Query("UPDATE computed_playlists SET recognizedId = :newName WHERE mediaStoreId = :playlistId AND recognizedId = ''")
    suspend fun renamePlaylist(playlistId: Long, newName: String)

    @Delete
    suspend fun deletePlaylist(playlist: MediaStoreUtils.PlaylistMediaId)

    @Update
    suspend fun updatePlaylist(playlist: MediaStoreUtils.PlaylistMediaId)

    /**
     * The transaction keeps the read and the update from interleaving with other writes.
     */
    @Transaction
    suspend fun deleteSongFromPlaylist(playlistId:Long,songMediaId:String){
        val playlist=getPlaylistById(playlistId)
        // remove returns false when songMediaId is absent, so no update is written.
        if(!playlist.mediaId.remove(songMediaId)) return
        updatePlaylist(playlist)
    }
}
