package com.pelnotra.playlists

import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.HomeActivity
import com.example.videoplayer2024.R
import com.pelnotra.AppRule
import com.pelnotra.ui.viewmodel.LibraryViewModel
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Home started as Android starts it, with the library loaded from the media-store stand-in; the user's gestures on it. */
class Home(private val rule: AppRule) {
    val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
    val activity: HomeActivity get() = controller.get()
    val model: LibraryViewModel = ViewModelProvider(activity)[LibraryViewModel::class.java]

    init {
        rule.waitUntil { model.mediaItemList.value!!.size == 6 && model.playlistList.value!!.isNotEmpty() }
    }

    /** Chooses the tab at [position] (0 Songs .. 4 Playlists) and returns its fragment. */
    fun tab(position: Int): Fragment {
        val pager = activity.supportFragmentManager.findFragmentById(R.id.container)!!
        pager.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout).getTabAt(position)!!.select()
        rule.settle(1)
        return pager.childFragmentManager.findFragmentByTag("f$position")!!
    }

    /** The fragment shown on top of the container (a sub-screen or Add songs). */
    fun top(): Fragment = activity.supportFragmentManager.fragments.last()

    /** The row of [fragment]'s list showing [title] (null when absent). */
    fun row(fragment: Fragment, title: String, list: Int = R.id.recyclerview, text: Int = R.id.title): View? {
        val recycler = fragment.requireView().findViewById<RecyclerView>(list)
        return rows(recycler).find { it.findViewById<TextView>(text).text.toString() == title }
    }

    /** The titles that [fragment]'s list shows. */
    fun titles(fragment: Fragment, list: Int = R.id.recyclerview): List<String> =
        rows(fragment.requireView().findViewById(list)).map { it.findViewById<TextView>(R.id.title).text.toString() }

    private fun rows(recycler: RecyclerView): List<View> {
        rule.settle(1)
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }
    }

    /** A playlist made as the app makes one, holding the library's songs titled [songs]. */
    fun playlist(name: String, vararg songs: String) = runBlocking {
        model.createPlaylist(name, model.mediaItemList.value!!.filter { it.mediaMetadata.title in songs })
        model.playlistList.value = model.getPlaylists()
    }

    /** Long-presses [row] and picks the popup menu's item titled [item]. */
    fun menu(row: View, item: Int) {
        row.performLongClick()
        rule.settle(1)
        val list = listIn(shadowOf(activity.application).latestPopupWindow.contentView)!!
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == activity.getString(item) }
        list.performItemClick(null, position, 0)
        rule.settle(1)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : DialogFragment> dialog(fragment: Fragment, tag: String): T =
        fragment.childFragmentManager.findFragmentByTag(tag) as T

    private fun listIn(view: View): ListView? = view as? ListView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { listIn(group.getChildAt(it)) } }
}
