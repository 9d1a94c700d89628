package com.pelnotra.core.util

import com.pelnotra.ui.adapter.AlbumAdapter
import com.pelnotra.ui.adapter.ArtistAdapter
import com.pelnotra.ui.adapter.BaseAdapter
import com.pelnotra.ui.adapter.DateAdapter
import com.pelnotra.ui.adapter.GenreAdapter
import com.pelnotra.ui.adapter.PlaylistAdapter

object FileOpUtils {
    /**
     * One number per kind of list, the same as its tab's position: songs 0, albums 1, artists 2,
     * genres 3, playlists 4, dates 5. The sort preferences are kept under it.
     */
    fun getAdapterType(adapter: BaseAdapter<*>): Int = when (adapter) {
        is AlbumAdapter -> 1
        is ArtistAdapter -> 2
        is GenreAdapter -> 3
        is PlaylistAdapter -> 4
        is DateAdapter -> 5
        else -> 0
    }
}
