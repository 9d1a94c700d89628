/*
 * Shows songs as rows with cover art, title and artist, and lets the user toggle any number of
 * them into a selection. The selection is kept in selectedItems. A tap adds or removes the song,
 * passes the set to the ItemSelection callback and rebinds that row, whose bind picks the selected
 * or unselected icon. updateSongFiles swaps in a new list and redraws every row without clearing
 * the selection.
 */
package com.pelnotra.ui.adapter

import android.content.ContentValues
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.media3.common.MediaItem
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.example.videoplayer2024.R
import com.pelnotra.Interfaces.ItemSelection

import de.hdodenhof.circleimageview.CircleImageView

class SongsSelectionAdaptor(
    private var songsList: List<MediaItem>,
    private val context: Context,
    itemSelection: ItemSelection
) : RecyclerView.Adapter<SongsSelectionAdaptor.ViewHolder>() {

    /**
     * Membership depends on MediaItem equality. The callback is handed this same mutable set, so
     * whatever it keeps changes as later taps change the set.
     */
    val selectedItems: MutableSet<MediaItem> = mutableSetOf()  // Keep track of selected items
    private var itemSelection: ItemSelection? = null

    init {
        this.itemSelection = itemSelection
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var cover: CircleImageView = itemView.findViewById(R.id.cover)
        var ivSongSelection: ImageView = itemView.findViewById(R.id.song_selection)
        var tvSongName: TextView = itemView.findViewById(R.id.title)
        var tvSongArtist: TextView = itemView.findViewById(R.id.artist)

        fun bind(details: MediaItem) {
            // Update selection icon based on selection
            if (selectedItems.contains(details)) {
                ivSongSelection.setImageResource(R.drawable.ic_selected)
            } else {
                ivSongSelection.setImageResource(R.drawable.ic_unselected)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.adapter_list_card_selection, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvSongName.text = songsList[position].mediaMetadata.title
        holder.tvSongArtist.text = songsList[position].mediaMetadata.artist
        // Glide loads the artwork asynchronously into the recycled cover view and shows the
        // default cover until it arrives.
        Glide.with(context)
            .load(songsList[position].mediaMetadata.artworkUri)
            .transition(DrawableTransitionOptions.withCrossFade())
            .placeholder(R.drawable.ic_default_cover)
            .into(holder.cover)

        holder.bind(songsList[position])

        // When the item is clicked, toggle the selection
        holder.itemView.setOnClickListener {
            try {
                // Any exception from the toggle is only logged at debug level and is not rethrown,
                // so the tap does nothing further.
                selectItem(songsList[position])
            } catch (e: Exception) {
                Log.d(ContentValues.TAG, "onBindViewHolder: ${e.message}")
            }
        }
    }

    override fun getItemCount(): Int {
        return songsList.size
    }

    private fun selectItem(details: MediaItem) {
        if (selectedItems.contains(details)) {
            selectedItems.remove(details)  // Remove if already selected
            itemSelection?.onItemSelect(selectedItems)
        } else {
            selectedItems.add(details)  // Add to selected items
            itemSelection?.onItemSelect(selectedItems)
        }
        // Only the first row holding an equal item is rebound. For example, tapping the unselected
        // song at position 4 adds it, calls back with the set and rebinds row 4 to show
        // ic_selected.
        notifyItemChanged(songsList.indexOf(details))  // Notify that this item has changed
    }

    fun updateSongFiles(files: List<MediaItem>?) {
        val list = mutableListOf<MediaItem>()
        songsList = list
        // files must not be null. The adapter already points at the new list before it is filled.
        // selectedItems is left untouched, so songs that are still present and equal to earlier
        // ones stay selected.
        list.addAll(files!!)
        notifyDataSetChanged()
    }
}
