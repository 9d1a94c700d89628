/*
 * Room database whose one entity is PlaylistMediaId, at schema version 2, using Converters for
 * column types.
 */
package com.pelnotra.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.pelnotra.core.util.MediaStoreUtils

@Database(
    entities = [MediaStoreUtils.PlaylistMediaId::class],
    version = 2
)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun playlistDao(): PlaylistDao
}
