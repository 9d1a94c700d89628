/*
 * Shows the songs of one library group under a toolbar titled with the group's name. The arguments
 * type and key choose a view-model list through source and an item in it: for playlists key is the
 * playlist id, otherwise it is the item's index in the list. Each change of that list, and for
 * playlists each local UPDATE_PLAYLIST_SONGS broadcast, calls refresh. refresh rewrites the title
 * and the songs LiveData that the SongAdapter shows. Playlists also get a toolbar action that
 * opens AddSongsFragment.
 */
package com.pelnotra.ui.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.media3.common.MediaItem
import com.HomeActivity
import com.example.videoplayer2024.R
import com.example.videoplayer2024.databinding.FragmentGeneralSubBinding
import com.pelnotra.Ads.MyApplication
import com.pelnotra.core.util.MediaStoreUtils
import com.pelnotra.ui.adapter.SongAdapter
import com.pelnotra.ui.viewmodel.LibraryViewModel

/**
 * The songs of one album, artist, genre, date (found by its place in the view model's list) or
 * playlist (found by its id), with a toolbar whose back returns. The songs follow the view model.
 */
class GeneralSubFragment : BaseFragment(true) {

    private lateinit var binding: FragmentGeneralSubBinding
    private val libraryViewModel: LibraryViewModel by activityViewModels()
    /**
     * Owned here and written only by refresh; the adapter reads it, so the shown songs change
     * without a new adapter.
     */
    private val songs = MutableLiveData<List<MediaItem>>()
    /**
     * Read from the arguments on each access; requireArguments throws if the fragment was not made
     * through newInstance.
     */
    private val type get() = requireArguments().getInt(ARG_TYPE)
    private val key get() = requireArguments().getLong(ARG_KEY)

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            refresh()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentGeneralSubBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.topAppBar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // Playlists pass their id as the adapter's last argument; other groups pass null.
        SongAdapter(this, songs, true, if (type == PLAYLIST) key else null).attach(view)
        // This also covers the first load, because LiveData delivers its current value once the
        // view's lifecycle is started, so refresh runs then.
        source().observe(viewLifecycleOwner, Observer<List<MediaStoreUtils.Group>> { refresh() })

        if (type == PLAYLIST) {
            val addSongs = binding.topAppBar.menu.add(R.string.add_songs)
            addSongs.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            addSongs.setOnMenuItemClickListener {
                // Turns the playlist id into its position in playlistList, which both
                // selectedPlaylistId and AddSongsFragment take. The value is -1 if no playlist has
                // that id, and the !! throws if the list is not loaded yet.
                val index = libraryViewModel.playlistList.value!!.indexOfFirst { it.id == key }
                MyApplication.selectedPlaylistId = index
                (requireActivity() as HomeActivity).startFragment(AddSongsFragment.newInstance(index))
                true
            }
            LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(receiver, IntentFilter("com.example.UPDATE_PLAYLIST_SONGS"))
        }
    }

    /**
     * Maps type to a view-model list: 1 albums, 2 artists, 3 genres, 4 playlists, and any other
     * value, such as 5, dates.
     */
    private fun source(): LiveData<out List<MediaStoreUtils.Group>> = when (type) {
        1 -> libraryViewModel.albumItemList
        2 -> libraryViewModel.artistItemList
        3 -> libraryViewModel.genreItemList
        PLAYLIST -> libraryViewModel.playlistList
        else -> libraryViewModel.dateItemList
    }

    private fun refresh() {
        // For example, type 1 with key 2 takes the third album. A key past the end, or a missing
        // playlist id, gives null, so the title clears and the list becomes empty.
        val item = source().value?.let { items ->
            if (type == PLAYLIST) items.find { (it as MediaStoreUtils.Playlist).id == key }
            else items.getOrNull(key.toInt())
        }
        binding.topAppBar.title = item?.title
        songs.value = item?.songList ?: listOf()
    }

    override fun onDestroyView() {
        // Ties the receiver to the view's life, because refresh writes to binding.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver)
        super.onDestroyView()
    }

    companion object {
        private const val ARG_TYPE = "type"
        private const val ARG_KEY = "key"
        /**
         * The playlist type, the same number TabFragment uses for its playlist position.
         */
        private const val PLAYLIST = 4

        /**
         * type is the adapter type of the list the item comes from (FileOpUtils.getAdapterType).
         */
        fun newInstance(type: Int, key: Long) =
            GeneralSubFragment().apply { arguments = bundleOf(ARG_TYPE to type, ARG_KEY to key) }
    }
}
