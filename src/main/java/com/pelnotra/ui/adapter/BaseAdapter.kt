package com.pelnotra.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.videoplayer2024.R
import com.pelnotra.core.util.FileOpUtils
import com.pelnotra.dialogues.SortOptionsBottomSheetFragment
import com.pelnotra.ui.viewmodel.LibraryViewModel

/**
 * One list of the library, shown in the sort order sortType. A subclass only tells how to read a
 * title, a subtitle, a cover and the sort keys from an item, and what a tap does.
 */
abstract class BaseAdapter<T>(
    protected val fragment: Fragment,
    var liveData: MutableLiveData<List<T>>?,
    private val isSubFragment: Boolean,
    private val placeholder: Int
) : RecyclerView.Adapter<BaseAdapter.ViewHolder>() {

    var sortType: Sorter.Type = Sorter.Type.ByTitleAscending
    protected var list: List<T> = listOf()
    protected val libraryViewModel: LibraryViewModel
        get() = ViewModelProvider(fragment.requireActivity())[LibraryViewModel::class.java]

    init {
        // The sort saved under "S" + the adapter type; a sub-screen keeps the default.
        if (!isSubFragment) {
            PreferenceManager.getDefaultSharedPreferences(fragment.requireContext())
                .getString("S" + FileOpUtils.getAdapterType(this), null)
                ?.let { sortType = Sorter.Type.valueOf(it) }
        }
    }

    abstract fun titleOf(item: T): CharSequence?
    abstract fun subtitleOf(item: T): CharSequence?
    abstract fun coverOf(item: T): Any?
    abstract fun onClick(position: Int)
    open fun onLongClick(view: View, item: T): Boolean = false
    open fun artistOf(item: T): CharSequence? = null
    open fun albumOf(item: T): CharSequence? = null
    open fun dateOf(item: T): Long = 0
    open fun sizeOf(item: T): Long = 0

    /**
     * Shows this list in the view's recyclerview, kept up to date from liveData while the
     * fragment's view lives; the view's sort control opens the sort options.
     */
    fun attach(view: View) {
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerview)
        recyclerView.layoutManager = LinearLayoutManager(fragment.requireContext())
        recyclerView.adapter = this
        view.findViewById<View>(R.id.sort).setOnClickListener {
            SortOptionsBottomSheetFragment(this, isSubFragment).show(fragment.childFragmentManager, "SortOptions")
        }
        liveData?.observe(fragment.viewLifecycleOwner) {
            list = Sorter.sort(it, sortType, this)
            notifyDataSetChanged()
        }
    }

    fun sort(type: Sorter.Type) {
        sortType = type
        list = Sorter.sort(list, type, this)
        notifyDataSetChanged()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cover: ImageView = view.findViewById(R.id.cover)
        val title: TextView = view.findViewById(R.id.title)
        val subtitle: TextView = view.findViewById(R.id.artist)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_list_card, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.title.text = titleOf(item)
        holder.subtitle.text = subtitleOf(item)
        Glide.with(fragment).load(coverOf(item)).placeholder(placeholder).error(placeholder).into(holder.cover)
        holder.itemView.setOnClickListener { onClick(holder.bindingAdapterPosition) }
        holder.itemView.setOnLongClickListener { onLongClick(it, list[holder.bindingAdapterPosition]) }
    }

    override fun getItemCount(): Int = list.size
}
