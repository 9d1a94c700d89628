/*
 * Lists playlists as rows that hand the tapped playlist to the onClick callback. When the list is
 * empty it instead shows a single row with a no-playlists message. The item count and view type
 * depend only on whether the list is empty, and onCreateViewHolder and onBindViewHolder pick the
 * layout and holder from that type.
 */
package com.pelnotra.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.videoplayer2024.R
import com.pelnotra.core.util.MediaStoreUtils

class PlaylistAdapterView(
    private val playlists: List<MediaStoreUtils.Playlist>,
    private val onClick: (MediaStoreUtils.Playlist) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These view type codes are returned by getItemViewType: 1 selects the playlist row and 0
     * selects the message row.
     */
    private val VIEW_TYPE_PLAYLIST = 1
    private var VIEW_TYPE_EMPTY = 0

    override fun getItemViewType(position: Int): Int {
        // Every position gets the same type. With 3 playlists, positions 0 to 2 are all type 1;
        // with none, the single position 0 is type 0.
        return if (playlists.isEmpty()) VIEW_TYPE_EMPTY else VIEW_TYPE_PLAYLIST
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_PLAYLIST) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_playlist_view, parent, false)
            PlaylistViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_1, parent, false)
            EmptyViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PlaylistViewHolder) {
            // This is only reached when the list is non-empty, so position is always a valid index
            // into playlists.
            holder.bind(playlists[position])
        } else if (holder is EmptyViewHolder) {
            holder.bind()
        }
    }

    override fun getItemCount(): Int {
        return if (playlists.isEmpty()) 1 else playlists.size // At least 1 item for the empty view
    }

    inner class PlaylistViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val playlistName: TextView = itemView.findViewById(R.id.playlist_name)
        val playlistIcon: ImageView = itemView.findViewById(R.id.playlist_icon)

        fun bind(playlist: MediaStoreUtils.Playlist) {
            playlistName.text = playlist.title
            // The listener is set again on each bind so that a recycled row reports the playlist
            // it now shows.
            itemView.setOnClickListener {
                onClick(playlist)
            }

        }
    }

    inner class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val emptyTextView: TextView = itemView.findViewById(android.R.id.text1)

        fun bind() {
            // Bind empty view data, like a message indicating no playlists are available

            emptyTextView.text = emptyTextView.context.getString(R.string.no_playlist_found)

        }
    }
}
