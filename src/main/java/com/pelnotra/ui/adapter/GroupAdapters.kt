/*
 * Adapters for the library lists whose rows are groups of songs: albums, artists, genres, dates
 * and playlists. GroupAdapter maps a Group to a row, showing its title, a song count and the first
 * song's artwork. On a tap it opens GeneralSubFragment with the list's type number and a key for
 * the tapped group. Subclasses pick a placeholder cover and change only what differs: albums show
 * their artist, and playlists use their id as key and date and open a sheet on long press.
 */
package com.pelnotra.ui.adapter

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.HomeActivity
import com.example.videoplayer2024.R
import com.pelnotra.core.util.FileOpUtils
import com.pelnotra.core.util.MediaStoreUtils
import com.pelnotra.dialogues.PlayListBottomSheetDialogFragment
import com.pelnotra.ui.fragment.GeneralSubFragment

/**
 * Rows that each stand for a list of songs; a tap opens those songs in a sub-screen. Their size is
 * the number of songs.
 */
abstract class GroupAdapter<T : MediaStoreUtils.Group>(
    fragment: Fragment,
    liveData: MutableLiveData<List<T>>?,
    placeholder: Int
) : BaseAdapter<T>(fragment, liveData, false, placeholder) {

    override fun titleOf(item: T): CharSequence? = item.title
    override fun subtitleOf(item: T): CharSequence? =
        fragment.resources.getQuantityString(R.plurals.songs, item.songList.size, item.songList.size)
    /**
     * A group's cover is its first song's artwork; an empty group gives null, which Glide shows as
     * the placeholder set as the error image.
     */
    override fun coverOf(item: T): Any? = item.songList.firstOrNull()?.mediaMetadata?.artworkUri
    override fun sizeOf(item: T) = item.songList.size.toLong()

    // The sub-screen finds the item again by this key: its place in the view model's list.
    open fun keyOf(item: T): Long = liveData?.value?.indexOf(item)?.toLong() ?: -1

    /**
     * position indexes the sorted list, while keyOf looks the item up in the unsorted LiveData
     * list; a group not found there, or a null liveData, gives the key -1.
     */
    override fun onClick(position: Int) {
        (fragment.requireActivity() as HomeActivity).startFragment(
            GeneralSubFragment.newInstance(FileOpUtils.getAdapterType(this), keyOf(list[position]))
        )
    }
}

class AlbumAdapter(fragment: Fragment, liveData: MutableLiveData<List<MediaStoreUtils.Album>>?) :
    GroupAdapter<MediaStoreUtils.Album>(fragment, liveData, R.drawable.ic_default_cover) {
    /**
     * Albums show their artist instead of the song count; a null artist leaves the subtitle empty.
     */
    override fun subtitleOf(item: MediaStoreUtils.Album): CharSequence? = item.artist
    override fun artistOf(item: MediaStoreUtils.Album): CharSequence? = item.artist
}

class ArtistAdapter(fragment: Fragment, liveData: MutableLiveData<List<MediaStoreUtils.Artist>>?) :
    GroupAdapter<MediaStoreUtils.Artist>(fragment, liveData, R.drawable.ic_default_cover_artist)

class GenreAdapter(fragment: Fragment, liveData: MutableLiveData<List<MediaStoreUtils.Genre>>?) :
    GroupAdapter<MediaStoreUtils.Genre>(fragment, liveData, R.drawable.ic_default_cover_genre)

class DateAdapter(fragment: Fragment, liveData: MutableLiveData<List<MediaStoreUtils.Date>>?) :
    GroupAdapter<MediaStoreUtils.Date>(fragment, liveData, R.drawable.ic_default_cover_date)

/**
 * Playlists are found again by their id, and sorted by date in the order they were made.
 */
class PlaylistAdapter(fragment: Fragment, liveData: MutableLiveData<List<MediaStoreUtils.Playlist>>?) :
    GroupAdapter<MediaStoreUtils.Playlist>(fragment, liveData, R.drawable.ic_default_cover_playlist) {
    /**
     * An id stays the same when the list is re-sorted or rebuilt, unlike a position.
     */
    override fun keyOf(item: MediaStoreUtils.Playlist) = item.id
    /**
     * The add-date sorts compare ids for playlists.
     */
    override fun dateOf(item: MediaStoreUtils.Playlist) = item.id

    /**
     * Returning true consumes the long press, so no tap follows it.
     */
    override fun onLongClick(view: View, item: MediaStoreUtils.Playlist): Boolean {
        PlayListBottomSheetDialogFragment(item, this, fragment.requireActivity())
            .show(fragment.childFragmentManager, "PlayListBottomSheetDialogFragment")
        return true
    }
}
