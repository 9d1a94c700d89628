/*
 * The list adapter for songs, as the MediaItems that the media store code builds. Rows show title
 * and artist, the sort keys come from the metadata and its extras, a tap plays the shown list from
 * that song, and a long press opens a menu. The menu adds the song to a playlist; it can also open
 * the rename dialog and reload the whole library when that dialog reports a rename. In a
 * playlist's list it removes the song from that playlist and sets the re-read playlists on the
 * view model.
 */
package com.pelnotra.ui.adapter

import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import com.HomeActivity
import com.example.videoplayer2024.R
import com.pelnotra.Interfaces.onOptionsClickListener
import com.pelnotra.core.util.MediaStoreUtils
import com.pelnotra.dialogues.AddToPlaylistDialog
import com.pelnotra.dialogues.RenameSongDialog
import kotlinx.coroutines.launch

/**
 * Songs; playlistId is set when the songs are a playlist's, which lets a song be removed from it.
 */
class SongAdapter(
    fragment: Fragment,
    liveData: MutableLiveData<List<MediaItem>>?,
    isSubFragment: Boolean = false,
    private val playlistId: Long? = null
) : BaseAdapter<MediaItem>(fragment, liveData, isSubFragment, R.drawable.ic_default_cover) {

    override fun titleOf(item: MediaItem) = item.mediaMetadata.title
    override fun subtitleOf(item: MediaItem) = item.mediaMetadata.artist
    override fun coverOf(item: MediaItem) = item.mediaMetadata.artworkUri
    override fun artistOf(item: MediaItem) = item.mediaMetadata.artist
    override fun albumOf(item: MediaItem) = item.mediaMetadata.albumTitle
    /**
     * A song without the extra reads 0 here, so it sorts first by add date.
     */
    override fun dateOf(item: MediaItem): Long = item.mediaMetadata.extras?.getLong(MediaStoreUtils.ADD_DATE) ?: 0
    override fun sizeOf(item: MediaItem): Long = item.mediaMetadata.extras?.getLong(MediaStoreUtils.SIZE) ?: 0

    // The shown list plays from the tapped song.
    override fun onClick(position: Int) {
        // list is the sorted list, so the queue follows the order on screen; position 2 starts the
        // third shown song from its beginning.
        val player = (fragment.requireActivity() as HomeActivity).player
        player.setMediaItems(list, position, 0)
        player.prepare()
        player.play()
    }

    override fun onLongClick(view: View, item: MediaItem): Boolean {
        val activity = fragment.requireActivity()
        val popup = PopupMenu(activity, view)
        // The playlist menu is used only when playlistId is set.
        popup.inflate(if (playlistId == null) R.menu.more_menu else R.menu.more_menu_playlist_song)
        popup.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                // playlistList must already hold a value here; the !! throws if the library has
                // not been loaded.
                R.id.playlist -> AddToPlaylistDialog(libraryViewModel.playlistList.value!!, item, activity)
                    .show(fragment.childFragmentManager, "AddToPlaylistDialog")

                R.id.rename -> RenameSongDialog(item, activity, object : onOptionsClickListener {
                    override fun onRenameClicked() {
                        activity.lifecycleScope.launch {
                            // Reloads the whole media store and replaces every library list, not
                            // just this song.
                            MediaStoreUtils.updateLibraryWithInCoroutine(libraryViewModel, activity)
                        }
                    }
                }).show(fragment.childFragmentManager, "RenameSongDialog")

                R.id.btn_delete -> activity.lifecycleScope.launch {
                    // Runs in the activity's main-thread scope; the re-read playlists are set
                    // after the delete, so observers see the removal.
                    libraryViewModel.deleteSongFromPlaylist(playlistId!!, item.mediaId)
                    libraryViewModel.playlistList.value = libraryViewModel.getPlaylists()
                }
            }
            // Every menu item counts as handled, known or not.
            true
        }
        popup.show()
        return true
    }
}
