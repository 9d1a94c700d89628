/*
 * Shows a confirmation dialog for deleting one or more playlists. The factory methods put the
 * playlists into the fragment arguments under one key, and onCreateDialog reads them back before
 * building a dialog titled with the delete-playlist string.
 */
package com.pelnotra.dialogues

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.example.videoplayer2024.R
import com.pelnotra.core.util.MediaStoreUtils
import com.pelnotra.extensions.materialDialog

class DeletePlaylistDialog : DialogFragment() {

    companion object {

        private const val EXTRA_PLAYLIST = "extra_playlist"
        /**
         * Wraps the single playlist in a one-element list, so both factories store arguments of
         * the same shape.
         */
        fun create(playlist: MediaStoreUtils.Playlist): DeletePlaylistDialog {
            return create(mutableListOf(playlist))
        }

        fun create(playlists: List<MediaStoreUtils.Playlist>): DeletePlaylistDialog {
            return DeletePlaylistDialog().apply {
                arguments = bundleOf(
                    EXTRA_PLAYLIST to playlists,
                )
            }
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Read eagerly so a missing playlist argument fails right away
        val playlists: List<MediaStoreUtils.Playlist> = lazy {
            // The safe cast gives null when the argument is absent or is not a List, and the elvis
            // throw then puts the key in the exception message.
            arguments?.get(EXTRA_PLAYLIST) as? List<MediaStoreUtils.Playlist>
                ?: throw IllegalArgumentException(EXTRA_PLAYLIST)
        }.value
        return materialDialog(R.string.delete_playlist_title).create()
    }
}
