/*
 * Lets the user pick a sort field and a direction for a list adapter handed in when the sheet is
 * built, then sorts that adapter and, unless it is a sub-fragment, stores the choice in the
 * default SharedPreferences. onCreateView reads the saved direction and hides the field boxes that
 * do not apply to the adapter's class. It then maps each field check box to the Sorter.Type for
 * that direction and wires listeners so that only one field box and one direction box stay
 * checked. Those listeners keep the chosen type and order in fields, which the OK button applies
 * before dismissing.
 */
package com.pelnotra.dialogues

import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.preference.PreferenceManager
import com.example.videoplayer2024.R
import com.example.videoplayer2024.databinding.FragmentSortOptionsBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelnotra.Ads.Admobs
import com.pelnotra.Ads.MyApplication
import com.pelnotra.RemoteConfigFiles.RemoteConfigVIewModel
import com.pelnotra.core.util.FileOpUtils
import com.pelnotra.ui.adapter.AlbumAdapter
import com.pelnotra.ui.adapter.ArtistAdapter
import com.pelnotra.ui.adapter.BaseAdapter
import com.pelnotra.ui.adapter.DateAdapter
import com.pelnotra.ui.adapter.GenreAdapter
import com.pelnotra.ui.adapter.Sorter
import com.pelnotra.utils.KotlinUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The no-argument constructor leaves adapter unset; only the secondary constructor fills it, which
 * is why onCreateView closes a sheet rebuilt from saved state.
 */
class SortOptionsBottomSheetFragment() : BottomSheetDialogFragment() {

    private lateinit var adapter: BaseAdapter<*>
    private var isSubFragment: Boolean = false

    /**
     * With isSubFragment true the sort is still applied, but nothing is written to preferences.
     */
    constructor(adapter: BaseAdapter<*>, isSubFragment: Boolean = false) : this() {
        this.adapter = adapter
        this.isSubFragment = isSubFragment
    }

    private lateinit var binding: FragmentSortOptionsBinding
    /**
     * Field check box ids mapped to the Sorter.Type of the current direction; replaced as a whole
     * each time the direction box changes.
     */
    private lateinit var buttonMap: Map<Int, Sorter.Type>

    private val remoteViewModel : RemoteConfigVIewModel by viewModel()

    /**
     * Stays null until bindSortButtons runs; while null, applySorting does nothing.
     */
    private var selectedSortType: Sorter.Type? = null
    private var selectedOrderType: Sorter.Order? = null
    private lateinit var prefs: SharedPreferences
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super builds the dialog, so the dialog picks up the theme.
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
        binding = FragmentSortOptionsBinding.inflate(inflater, container, false)
        // Only the exact string "ar" matches, so a locale that also carries a region, such as
        // "ar_EG", keeps the default gravity.
        val currentLocale = resources.configuration.locale.toString()
        val isRtl = currentLocale == "ar"
        if(isRtl)
        {
            binding.sortTitle.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            binding.sortDate.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            binding.sortSize.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            binding.sortArtist.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            binding.sortAlbum.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            binding.orderAz.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            binding.orderZa.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        }

        // Must be set before setupSortOptions, which reads the saved order from it.
        prefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
        hideOtherOptions()
        setupSortOptions()
        setupButtons()
        return binding.root
    }

    /**
     * Album lists lose the date and album boxes; artist, genre and date lists also lose the artist
     * box; any other adapter keeps the layout's defaults.
     */
    private fun hideOtherOptions() {
        when (adapter) {
            is AlbumAdapter -> {
                binding.sortSize.setVisibility(View.VISIBLE)
                binding.sortDate.setVisibility(View.GONE)
                binding.sortAlbum.setVisibility(View.GONE)
            }
            is ArtistAdapter, is GenreAdapter, is DateAdapter -> {
                binding.sortSize.setVisibility(View.VISIBLE)
                binding.sortDate.setVisibility(View.GONE)
                binding.sortAlbum.setVisibility(View.GONE)
                binding.sortArtist.setVisibility(View.GONE)
            }
            else -> {}
        }
    }
    private fun setupSortOptions() {
        // The key is "O" plus the adapter type, and the default is Ascending, so a first opening
        // shows A-Z. Any stored value other than the Ascending string counts as descending.
        val savedOrderString = prefs.getString(
            "O" + FileOpUtils.getAdapterType(adapter),
            Sorter.Order.Ascending.toString()
        )
        if (savedOrderString == Sorter.Order.Ascending.toString()) {
            selectedOrderType = Sorter.Order.Ascending
            buttonMap = mapOf(
                R.id.sort_title to Sorter.Type.ByTitleAscending,
                R.id.sort_date to Sorter.Type.ByAddDateAscending,
                R.id.sort_size to Sorter.Type.BySizeAscending,
                R.id.sort_album to Sorter.Type.ByAlbumTitleAscending,
                R.id.sort_artist to Sorter.Type.ByArtistAscending
            )
            binding.orderAz.setChecked(true)
        } else {
            selectedOrderType = Sorter.Order.Descending
            buttonMap = mapOf(
                R.id.sort_title to Sorter.Type.ByTitleDescending,
                R.id.sort_date to Sorter.Type.ByAddDateDescending,
                R.id.sort_size to Sorter.Type.BySizeDescending,
                R.id.sort_album to Sorter.Type.ByAlbumTitleDescending,
                R.id.sort_artist to Sorter.Type.ByArtistDescending
            )
            binding.orderZa.setChecked(true)
        }
        val orderMap: Map<Int, Sorter.Order> = mapOf(
            R.id.order_az to Sorter.Order.Ascending,
            R.id.order_za to Sorter.Order.Descending
        )

        // Checks the box whose type equals the adapter's current type; if that type is in the
        // other direction, no field box starts checked.
        bindSortButtons(buttonMap)
        for ((buttonId, order) in orderMap) {
            val checkBox = binding.root.findViewById<CheckBox>(buttonId)
            // Only a box turning checked acts; unchecking one changes neither the map nor
            // selectedOrderType.
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    selectedOrderType = order
                    // The box of the chosen type keeps its place in the new direction.
                    val selectedButtonId = buttonMap.entries.firstOrNull { it.value == selectedSortType }?.key
                    buttonMap = if (order == Sorter.Order.Ascending) {
                        mapOf(
                            R.id.sort_title to Sorter.Type.ByTitleAscending,
                            R.id.sort_date to Sorter.Type.ByAddDateAscending,
                            R.id.sort_size to Sorter.Type.BySizeAscending,
                            R.id.sort_album to Sorter.Type.ByAlbumTitleAscending,
                            R.id.sort_artist to Sorter.Type.ByArtistAscending
                        )
                    } else {
                        mapOf(
                            R.id.sort_title to Sorter.Type.ByTitleDescending,
                            R.id.sort_date to Sorter.Type.ByAddDateDescending,
                            R.id.sort_size to Sorter.Type.BySizeDescending,
                            R.id.sort_album to Sorter.Type.ByAlbumTitleDescending,
                            R.id.sort_artist to Sorter.Type.ByArtistDescending
                        )

                    }
                    bindSortButtons(buttonMap)
                    selectedButtonId?.let { binding.root.findViewById<CheckBox>(it).setChecked(true) }
                    // Keeps the two direction boxes exclusive.
                    for (otherButtonId in orderMap.keys) {
                        if (otherButtonId != buttonId) {
                            binding.root.findViewById<CheckBox>(otherButtonId).setChecked(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Each box is checked only if its type is the adapter's current one, and selectedSortType is
     * reset to that type. Its listener unchecks the other boxes in this map, so the last box
     * checked wins.
     */
    private fun bindSortButtons(buttonMap: Map<Int, Sorter.Type>) {
        for ((buttonId, sortType) in buttonMap) {
            val checkBox = binding.root.findViewById<CheckBox>(buttonId)
            checkBox.setChecked(adapter.sortType == sortType)

            selectedSortType = adapter.sortType

            checkBox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    selectedSortType = sortType
                    for (otherButtonId in buttonMap.keys) {
                        if (otherButtonId != buttonId) {
                            binding.root.findViewById<CheckBox>(otherButtonId).setChecked(false)
                        }
                    }
                }
            }
        }
    }

    private fun setupButtons() {
        binding.cancelButton.setOnClickListener {
            dismiss()
        }

        binding.okButton.setOnClickListener {
            applySorting()
            // Identifiers 0 to 5 each log their own event; any other value logs nothing. The event
            // is logged even when no type was selected.
            when(MyApplication.selectedPlaylistIdentifier)
            {
                0-> KotlinUtils.logEvent("Tracks_sort_applied", null)
                1-> KotlinUtils.logEvent("Albums_sort_applied", null)
                2-> KotlinUtils.logEvent("Artists_sort_applied", null)
                3-> KotlinUtils.logEvent("Genres_sort_applied", null)
                4-> KotlinUtils.logEvent("Playlists_sort_applied", null)
                5-> KotlinUtils.logEvent("Dates_sort_applied", null)

            }
            dismiss()
        }

    }

    private fun applySorting() {
        // With no selected type, nothing is sorted or saved and no ad is shown.
        selectedSortType?.let { sortType ->
            adapter.sort(sortType)
            if (!isSubFragment) {
                // The "S" key holds the type and the "O" key the order that setupSortOptions reads
                // back on the next opening.
                prefs.edit().putString("S" + FileOpUtils.getAdapterType(adapter), sortType.toString()).apply()
                prefs.edit().putString("O" + FileOpUtils.getAdapterType(adapter), selectedOrderType.toString()).apply()
            }

            // The ad runs only when all three remote flags are true; a null config makes the
            // condition false.
            if ( remoteViewModel.getRemoteConfig(requireContext())?.interSortDialogueSortAd?.value == true
                && remoteViewModel.getRemoteConfig(requireContext())?.interAllAd?.value == true
                && remoteViewModel.getRemoteConfig(requireContext())?.allAd?.value == true) {

                Admobs.init(requireContext())?.loadAndShowInterNew(false) {

                }

            }
        }
    }

}
