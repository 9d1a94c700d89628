/*
 * Manages album-art images and artist-name checks through MediaStore and the filesystem.
 * insertAlbumArt decodes an image file and stores it as a quality-100 JPEG in the shared
 * Pictures/AlbumArt collection, while deleteAlbumArt removes an album's row by id from the media
 * provider's audio album-art URI. createAlbumArtFile names a file after the current time inside a
 * thumbnail directory that is made on demand.
 */
package com.pelnotra.utils

import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.IOException
import kotlin.io.use

object MusicUtils {
    fun insertAlbumArt(context: Context, albumId: Long, path: String?) {
        // Nothing is inserted without a picture that decodes.
        val bitmap = path?.let { BitmapFactory.decodeFile(it) } ?: return
        val contentResolver: ContentResolver = context.getContentResolver()

        val contentValues = ContentValues()
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "album_art_${albumId}.jpg")
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/AlbumArt")

        // When insert returns null, nothing is written and no change is notified.
        val uri =
            contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

        if (uri != null) {
            contentResolver.openOutputStream(uri)?.use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            }
            contentResolver.notifyChange(uri, null)
        }
    }

    /**
     * Null or empty input yields false. "Unknown Artist" must match exactly, while the other two
     * forms are compared after trimming and lowercasing, so " <Unknown> " is true but "unknown
     * artist" is false.
     */
    fun isArtistNameUnknown(artistName: String?): Boolean {
        if (artistName.isNullOrEmpty())
            return false
        if (artistName == "Unknown Artist")
            return true
        val theName: String = artistName.trim { it <= ' ' }.lowercase()
        return theName == "unknown" || theName == "<unknown>"
    }


    fun createAlbumArtFile(context: Context): File {
        return File(createAlbumArtDir(context), java.lang.Long.toString(System.currentTimeMillis()))
    }

    private fun createAlbumArtDir(context: Context): File {
        // When VersionUtils.hasR is true the app cache directory is used, otherwise the external
        // storage root.
        val file =
            File(if (VersionUtils.hasR()) context.cacheDir else getExternalStorageDirectory(), "/albumthumbs/")
        // The .nomedia marker is added only when the directory is first created, and a failure to
        // create it is printed rather than thrown.
        if (!file.exists()) {
            file.mkdirs()
            try {
                File(file, ".nomedia").createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return file
    }

    fun deleteAlbumArt(context: Context, albumId: Long) {
        val contentResolver = context.getContentResolver()
        val localUri = Uri.parse("content://media/external/audio/albumart")
        contentResolver.delete(ContentUris.withAppendedId(localUri, albumId), null, null)
        contentResolver.notifyChange(localUri, null)
    }

    private fun getExternalStorageDirectory(): File {
        return Environment.getExternalStorageDirectory()
    }
}
