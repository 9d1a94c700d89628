/*
 * Shows one home-screen library list, picked by the position argument that ViewPager2Adapter
 * passes: 1 albums, 2 artists, 3 genres, 4 playlists, 5 dates, and any other value songs. Each
 * adapter gets the matching LiveData from the shared view model, and attach(view) links it to the
 * inflated recyclerview layout.
 */
package com.pelnotra.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.example.videoplayer2024.R
import com.pelnotra.dialogues.CreatePlaylistDialog
import com.pelnotra.ui.adapter.AlbumAdapter
import com.pelnotra.ui.adapter.ArtistAdapter
import com.pelnotra.ui.adapter.DateAdapter
import com.pelnotra.ui.adapter.GenreAdapter
import com.pelnotra.ui.adapter.PlaylistAdapter
import com.pelnotra.ui.adapter.SongAdapter
import com.pelnotra.ui.viewmodel.LibraryViewModel

/**
 * One tab of the home screen: the list of its position (the adapter type) with its sort control.
 */
class TabFragment : BaseFragment(true) {

    /**
     * Scoped to the activity, so every tab and sub-screen reads the same lists.
     */
    private val libraryViewModel: LibraryViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_recyclerview, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        when (requireArguments().getInt(ARG_POSITION)) {
            1 -> AlbumAdapter(this, libraryViewModel.albumItemList).attach(view)
            2 -> ArtistAdapter(this, libraryViewModel.artistItemList).attach(view)
            3 -> GenreAdapter(this, libraryViewModel.genreItemList).attach(view)
            4 -> {
                PlaylistAdapter(this, libraryViewModel.playlistList).attach(view)
                // Only the playlist tab reveals the layout's new-playlist button, which opens
                // CreatePlaylistDialog through the child fragment manager.
                val newPlaylist = view.findViewById<View>(R.id.actionNewPlaylist)
                newPlaylist.visibility = View.VISIBLE
                newPlaylist.setOnClickListener {
                    CreatePlaylistDialog().show(childFragmentManager, "CreatePlaylistDialog")
                }
            }
            5 -> DateAdapter(this, libraryViewModel.dateItemList).attach(view)
            else -> SongAdapter(this, libraryViewModel.mediaItemList).attach(view)
        }
    }

    companion object {
        private const val ARG_POSITION = "position"
        fun newInstance(position: Int) = TabFragment().apply { arguments = bundleOf(ARG_POSITION to position) }
    }
}
