/*
 * Tests the album-art and image helpers against the media-store content provider that AppRule
 * registers. One test inserts a PNG through insertAlbumArt and checks the stored image's type and
 * size. It also checks that a text file adds no row and that deleteAlbumArt removes only one
 * album's art row. The other test covers unknown-artist name matching, the album-thumb cache
 * folder, and ImageUtil's scaling.
 */
package com.pelnotra.helpers

import android.content.ContentUris
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import com.pelnotra.AppRule
import com.pelnotra.utils.ImageUtil
import com.pelnotra.utils.MusicUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The album-art and image helpers, through the media store as a caller uses them. */
@RunWith(RobolectricTestRunner::class)
class AlbumArtTest {
    @get:Rule val rule = AppRule()

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real decoding: a file that is no picture gives none
    fun insertStoresThePictureAsJpegAndDeleteRemovesOnlyThatAlbumsArt() {
        val resolver = rule.app.contentResolver
        val picture = File.createTempFile("cover", ".png").apply { deleteOnExit() }
        picture.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        MusicUtils.insertAlbumArt(rule.app, 31, picture.path)

        val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // The stored name is album_art_ plus the album id plus .jpg, so album 31 gives
        // album_art_31.jpg.
        val row = resolver.query(images, null, "_display_name = ?", arrayOf("album_art_31.jpg"), null)!!.use {
            assertTrue(it.moveToFirst())
            ContentUris.withAppendedId(images, it.getLong(it.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)))
        }
        // inJustDecodeBounds reads only the header, which fills outMimeType and the sizes without
        // decoding any pixels.
        val stored = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        resolver.openInputStream(row)!!.use { BitmapFactory.decodeStream(it, null, stored) }
        assertEquals(listOf("image/jpeg", 40, 30), listOf(stored.outMimeType, stored.outWidth, stored.outHeight))

        // A file that is no picture stores nothing.
        MusicUtils.insertAlbumArt(rule.app, 32, File.createTempFile("notes", ".txt").apply { writeText("text"); deleteOnExit() }.path)
        // There is still only one image row, because album 32's text file added nothing.
        assertEquals(1, resolver.query(images, null, null, null, null)!!.use { it.count })

        val albumArt = Uri.parse("content://media/external/audio/albumart")
        repeat(2) { resolver.insert(albumArt, ContentValues()) } // the art rows of albums 1 and 2
        // Deleting album 1 must leave row 2, so the deletion targets that album's id rather than
        // clearing the table.
        MusicUtils.deleteAlbumArt(rule.app, 1)
        val left = resolver.query(albumArt, arrayOf(MediaStore.MediaColumns._ID), null, null, null)!!.use {
            generateSequence { if (it.moveToNext()) it.getLong(0) else null }.toList()
        }
        assertEquals(listOf(2L), left)
    }

    @Test
    fun artistNameAndImageSizeRules() {
        val names = listOf(null, "", "Unknown Artist", " <Unknown>\n", "UNKNOWN", "Unknown Artists")
        // Null and empty names are not unknown. Matching ignores case and surrounding whitespace
        // and angle brackets, but "Unknown Artists" does not match.
        assertEquals(listOf(false, false, true, true, true, false), names.map(MusicUtils::isArtistNameUnknown))

        val file = MusicUtils.createAlbumArtFile(rule.app)
        // The .nomedia marker keeps the media scanner from indexing the cached thumbnails.
        assertEquals(File(rule.app.cacheDir, "albumthumbs"), file.parentFile)
        assertTrue(File(file.parentFile, ".nomedia").exists())

        fun size(bitmap: Bitmap) = bitmap.width to bitmap.height
        val wide = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888)
        // The limit applies to the shorter side and keeps the aspect ratio. At 200, the 400x200
        // bitmap comes back as the same object; at 100 it becomes 200x100, and 100x300 at 50
        // becomes 50x150.
        assertSame(wide, ImageUtil.resizeBitmap(wide, 200))
        assertEquals(200 to 100, size(ImageUtil.resizeBitmap(wide, 100)))
        assertEquals(50 to 150, size(ImageUtil.resizeBitmap(Bitmap.createBitmap(100, 300, Bitmap.Config.ARGB_8888), 50)))

        assertEquals(1, ImageUtil.calculateInSampleSize(1000, 400, 100)) // side ratio 2 (truncated): up to 200
        assertEquals(8, ImageUtil.calculateInSampleSize(4000, 2000, 100))
    }
}
