/*
 * Shows each lyric line as one TextView row, all in a single colour held by the adapter and
 * applied on bind; updateTextColor changes that colour and rebinds every row.
 */
package com.pelnotra.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.videoplayer2024.R

class LyricAdapter(private val lines: List<String>) :
    RecyclerView.Adapter<LyricAdapter.ViewHolder>() {

    /**
     * Gray until updateTextColor is first called.
     */
    private var textColor = Color.GRAY

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    /**
     * The lyrics layout's root must be a TextView; the cast throws otherwise.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.lyrics, parent, false) as TextView)

    override fun getItemCount(): Int = lines.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.text.text = lines[position]
        holder.text.setTextColor(textColor)
    }

    /**
     * No line is timed to playback, so none is current and none takes [primary].
     */
    fun updateTextColor(contrastFainted: Int, primary: Int) {
        textColor = contrastFainted
        notifyDataSetChanged()
    }
}
