/*
 * Lazily builds one shared "music-db" AppDatabase, guarded by double-checked locking across
 * threads.
 */
package com.pelnotra.db

import android.content.Context
import androidx.room.Room

object DatabaseProvider {
    @Volatile
    private var db: AppDatabase? = null

    fun getDatabase(context: Context): AppDatabase {
        return db ?: synchronized(this) {
            // Uses the application context; a version change with no migration recreates the
            // tables, discarding stored playlists.
            db = db ?: Room.databaseBuilder(
                context.applicationContext,
                AppDatabase::class.java,
                "music-db"
            )
            .fallbackToDestructiveMigration()
            .build()
            db!!
        }
    }
}
