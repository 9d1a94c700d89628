/*
 * Supplies the six home tabs to a ViewPager2. The position indexes labels, so the tab count, each
 * tab's label and each TabFragment share one numbering. createFragment passes the position itself,
 * which TabFragment reads as its list type.
 */
package com.pelnotra.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.example.videoplayer2024.R
import com.pelnotra.ui.fragment.TabFragment

/**
 * The six tabs, in the order of ViewPagerFragment's identifiers: Songs, Albums, Artists, Genres,
 * Playlists, Dates.
 */
class ViewPager2Adapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    private val labels = intArrayOf(
        R.string.category_songs,
        R.string.category_albums,
        R.string.category_artists,
        R.string.category_genres,
        R.string.category_playlists,
        R.string.category_dates
    )

    /**
     * Valid only for positions 0 until getItemCount; any other position throws
     * ArrayIndexOutOfBoundsException.
     */
    fun getLabelResId(position: Int): Int = labels[position]

    override fun getItemCount(): Int = labels.size

    override fun createFragment(position: Int): Fragment = TabFragment.newInstance(position)
}
