/*
 * Callback interface that hands the current set of chosen media items to a listener.
 */
package com.pelnotra.Interfaces

import androidx.media3.common.MediaItem

public interface ItemSelection {
    fun onItemSelect(selectedSongs: Set<MediaItem>)
}
