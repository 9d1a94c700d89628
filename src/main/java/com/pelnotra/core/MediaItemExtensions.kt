package com.pelnotra.core

import androidx.media3.common.MediaItem
import com.pelnotra.core.util.MediaStoreUtils
import java.io.File

/**
 * The song's file, from the path the media store gave when the library was read; null when none.
 */
fun MediaItem.getFile(): File? = mediaMetadata.extras?.getString(MediaStoreUtils.PATH)?.let { File(it) }
