/*
 * Lets the user choose songs from the library in the shared LibraryViewModel, narrow the list by
 * title while typing, and add the chosen songs to the playlist picked by
 * MyApplication.selectedPlaylistId. The adapter reports each change of selection through
 * onItemSelect, which stores it for the add button. The add runs on the IO dispatcher, shows its
 * result on the main thread, refreshes the library, sends a local broadcast and pops the back
 * stack. The view model's song list must already hold a value before the view is created.
 */
package com.pelnotra.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.media3.common.MediaItem
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.videoplayer2024.R
import com.example.videoplayer2024.databinding.FragmentAddSongsBinding
import com.pelnotra.Ads.MyApplication
import com.pelnotra.Interfaces.ItemSelection
import com.pelnotra.core.util.MediaStoreUtils
import com.pelnotra.ui.adapter.SongsSelectionAdaptor
import com.pelnotra.ui.viewmodel.LibraryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddSongsFragment : BaseFragment(false), ItemSelection {



    private lateinit var binding: FragmentAddSongsBinding

    /**
     * requireArguments() throws unless the fragment was built through newInstance.
     */
    private val adaptorPos: Int
        get() = requireArguments().getInt(ARG_ADAPTER_POS)

    private lateinit var songsAdapter : SongsSelectionAdaptor
    /**
     * Unfiltered copy of the library, so each search starts from every song rather than from the
     * previous result.
     */
    private lateinit var songList: List<MediaItem>
    /**
     * Stays null until the adapter first reports a selection, and becomes empty when everything is
     * deselected.
     */
    private var selectedSongsList : MutableList<MediaItem>? = null
    internal val libraryViewModel : LibraryViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflate the layout for this fragment
        binding =
            FragmentAddSongsBinding.inflate(inflater, container, false)


        binding.rvSearch.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // The !! throws if mediaItemList holds no value yet, so the library must be loaded before
        // this screen opens.
        songsAdapter = this@AddSongsFragment.libraryViewModel.mediaItemList.value?.let {
            SongsSelectionAdaptor(
                it,
                requireContext(),
                this@AddSongsFragment
            )
        }!!
        binding.rvSearch.adapter = songsAdapter

        // Shows the size of the whole library and is not changed when the search narrows the list.
        binding.songCounter.text = this@AddSongsFragment.libraryViewModel.mediaItemList.value!!.size.toString() +
                " " + getString(R.string.track_hint)

        if(!MyApplication.isShowAds){ binding.pushupArea.visibility= View.GONE }
        songList = libraryViewModel.mediaItemList.value!!

        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Each keystroke filters the full list again; clearing the text brings back every
            // song, because any title contains the empty string.
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                val newList = filterListByKeyword(charSequence.toString())
                songsAdapter.updateSongFiles(newList)
            }

            override fun afterTextChanged(editable: Editable) {

            }

        })

        binding.returnButton.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }

        binding.btnAdd.setOnClickListener {

            // Covers both the null case (no selection yet) and the empty case (all songs
            // unticked).
            if (!selectedSongsList.isNullOrEmpty()) {
                // Tied to the view, so leaving the screen cancels the add before it reaches a gone
                // screen.
                viewLifecycleOwner.lifecycleScope.launch {
                    withContext(Dispatchers.IO) {
                        // With no playlist value nothing is added, but the library refresh,
                        // broadcast and popBackStack below still run.
                        val playlist = this@AddSongsFragment.libraryViewModel.playlistList.value?.get(MyApplication.selectedPlaylistId)
                        playlist?.let {

                                val addSongsCount = libraryViewModel.addSongsToPlaylist(it.id, selectedSongsList!!, requireContext())
                            // A count of zero means nothing was added. For example, 3 shows "3",
                            // the added-songs text and the playlist title.
                            if ( addSongsCount != 0) {
                                withContext(Dispatchers.Main) {
                                    Toast.makeText(
                                        requireContext(),
                                        addSongsCount.toString() + " " + getString(R.string.songs_added_to_playlist) + " " + it.title,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }else{
                                withContext(Dispatchers.Main){
                                    Toast.makeText(requireContext(), getString(R.string.song_already_exists_in) + " " + it.title, Toast.LENGTH_SHORT).show()
                                }
                                // Cancelling here makes the enclosing withContext end in
                                // cancellation, so the broadcast and popBackStack after it are
                                // skipped and the screen stays open.
                                cancel()
                            }


                        }
                        MediaStoreUtils.updateLibraryWithInCoroutine(libraryViewModel, requireContext())
                    }

                    // Runs on the main thread, once the IO block has returned.
                    val intent = Intent("com.example.UPDATE_PLAYLIST_SONGS")
                    LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)

                    requireActivity().supportFragmentManager.popBackStack()

                }

            } else {

                Toast.makeText(
                    requireContext(),
                    getString(R.string.please_select_at_least_one_song),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }


        return binding.root


    }

    /**
     * Keeps each song whose title contains the keyword in any letter case. For example, "lo"
     * matches "Hello". A song with a null title makes the !! throw.
     */
    private fun filterListByKeyword(keyword: String): MutableList<MediaItem> {

        val filteredList = mutableListOf<MediaItem>()

        if (songList.isNotEmpty()){

            for (item in songList) {

                if (item.mediaMetadata.title!!.contains(keyword, ignoreCase = true)) {
                    filteredList.add(item)
                }
            }
        }
        return filteredList
    }

    companion object {

        /**
         * Key for the position stored in the arguments bundle.
         */
        private const val ARG_ADAPTER_POS = "argTextToShow"
        fun newInstance( adaptorPos: Int): AddSongsFragment {
            val fragment = AddSongsFragment()
            val args =  bundleOf(ARG_ADAPTER_POS to adaptorPos)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Gets the whole current selection each time and replaces the stored list. With two songs, the
     * button reads "Add 2" followed by the track hint.
     */
    override fun onItemSelect(selectedSongsLists: Set<MediaItem>) {

        selectedSongsList = selectedSongsLists.toMutableList()
        binding.btnAdd.text = "Add "+selectedSongsLists.size.toString()+" "+ getString(R.string.track_hint)

    }

}
