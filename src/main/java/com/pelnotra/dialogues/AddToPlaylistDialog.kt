/*
 * Shows a bottom sheet that lists the playlists it was given and adds one media item to whichever
 * playlist the user taps. A tap starts a coroutine that asks the activity-scoped LibraryViewModel
 * to write the item. It then reloads the view model's playlist list and reports the count in a
 * toast before closing. The instance must be built with the three-argument constructor, because
 * onCreateView reads the lateinit fields; a re-created instance closes itself instead.
 */
package com.pelnotra.dialogues

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.videoplayer2024.R
import com.example.videoplayer2024.databinding.DialogAddToPlaylistBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelnotra.core.util.MediaStoreUtils
import com.pelnotra.ui.adapter.PlaylistAdapterView
import com.pelnotra.ui.viewmodel.LibraryViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The empty primary constructor lets the fragment manager re-create the sheet, but only the
 * secondary one fills the lateinit fields, so a re-created instance has none of them set.
 */
class AddToPlaylistDialog() : BottomSheetDialogFragment() {
    lateinit var playlists: List<MediaStoreUtils.Playlist>
    lateinit var item: MediaItem
    private lateinit var contextHomeActivity: Context

    constructor(playlists: List<MediaStoreUtils.Playlist>, item: MediaItem, contextHomeActivity: Context) : this() {
        this.playlists = playlists
        this.item = item
        this.contextHomeActivity = contextHomeActivity
    }

    /**
     * Inflated once on first access from the fragment's layoutInflater and returned as the sheet's
     * view in onCreateView.
     */
    private val binding: DialogAddToPlaylistBinding by lazy {
        DialogAddToPlaylistBinding.inflate(layoutInflater)
    }
    /**
     * Shared with the hosting activity, so the playlist list refreshed here is the one other
     * screens of that activity observe.
     */
    private val libraryViewModel: LibraryViewModel by activityViewModels()
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Set before the super call so the dialog that super builds uses this theme.
        setStyle(STYLE_NORMAL, R.style.BottomSheetThemeSort)
        return super.onCreateDialog(savedInstanceState)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Made again by the fragment manager (rotation, process restore), the sheet has lost what
        // it was opened with, so it closes.
        if (savedInstanceState != null) { dismiss(); return null }
        binding.playlistRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // With no playlists the empty-state view shows, and the list is still attached but empty.
        if (playlists.isEmpty()) {
            binding.noPlaylistFound.isVisible = true
        }
        binding.playlistRecyclerView.adapter = PlaylistAdapterView(
            playlists
        ) { playlist ->
            if (playlists.isNotEmpty()) {
                // The playlist write runs on the IO dispatcher, and every toast or UI change
                // switches back to Main. Closing the sheet cancels what is left.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        // Returns how many items were written; with a single item, 0 is read as
                        // the item already being in the playlist.
                        val count = libraryViewModel.addSongsToPlaylist(
                            playlist.id,
                            listOf(item),
                            contextHomeActivity
                        )
                        if (count == 0) {
                            withContext(Dispatchers.Main) {
                                Toast.makeText(
                                    contextHomeActivity,
                                    "${getString(R.string.song_already_exists_in)} ${playlist.title}",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            // Cancels this coroutine's job, so the withContext switch below throws
                            // CancellationException. The first catch takes it, the success toast
                            // and dismiss are skipped, and the sheet stays open.
                            cancel()
                        }
                        val updatedPlaylists = libraryViewModel.getPlaylists()
                        withContext(Dispatchers.Main) {
                            // Set on Main so observers of the shared list see the playlists as
                            // they are after the write.
                            libraryViewModel.playlistList.value = updatedPlaylists

                            Toast.makeText(
                                contextHomeActivity,
                                "$count ${getString(R.string.songs_added_to_playlist)} ${playlist.title}",
                                Toast.LENGTH_SHORT
                            ).show()
                            dismiss()
                        }
                    } catch (e: CancellationException) {
                        // cancelled safely
                    } catch (e: Exception) {
                        withContext(Dispatchers.Main) {
                            Toast.makeText(
                                contextHomeActivity,
                                "${getString(R.string.failed_to_add_songs_to)}${playlist.title}",
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                        // Any failure other than cancellation gets a toast on Main and a printed
                        // stack trace, and the sheet stays open for another tap.
                        e.printStackTrace()
                    }
                }
            }
        }
        binding.btnCreatePlaylist.setOnClickListener {
            // Opened on the parent fragment manager beside this sheet; the list here comes from
            // the constructor and is not reloaded when a playlist is created.
            CreatePlaylistDialog().show(parentFragmentManager, "CreatePlaylistDialog")
        }
        return binding.root
    }
}
