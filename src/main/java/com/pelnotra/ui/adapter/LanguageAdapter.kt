/*
 * Shows a list of languages as cards and keeps one of them marked as chosen, stored by name in
 * shared preferences. Each bind reads the saved name to choose the bordered or the plain
 * background. A click on a different card saves its name, tells the listener and then rebinds
 * every card.
 */
package com.pelnotra.ui.adapter

import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.example.videoplayer2024.R
import com.pelnotra.dataclasses.LanguageModel

import java.util.ArrayList

class LanguageAdapter(
    private val mList: ArrayList<LanguageModel>,
    private val listener: OnItemClickListener,
    private val context: Context
) :
    RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {


    /**
     * This private preferences file holds the chosen language name under "current_selected_lang".
     * It is read on every bind and click, and written only by saveSelectedStateToPrefs.
     */
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("your_preference_name", Context.MODE_PRIVATE)

    // create new views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.language_card_design, parent, false)
        return ViewHolder(view)
    }

    // binds the list items to a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val language = mList[position]

        holder.cname.text = language.name
        holder.image.setImageResource(language.image)
        // Until a choice has been saved, "English (English)" counts as selected, so that card gets
        // the border.
        var selectedLang = sharedPreferences.getString("current_selected_lang", "English (English)")

        // Cards are matched by exact name string, so any two models sharing a name are bordered
        // together.
        if (selectedLang == language.name) {
            holder.itemView.background =
                ContextCompat.getDrawable(context, R.drawable.rounded_bg_lang_border)
        } else {
            holder.itemView.background =
                ContextCompat.getDrawable(context, R.drawable.rounded_bg_lang)
        }

        holder.itemView.setOnClickListener {
            // If the clicked item is already selected, do nothing
            selectedLang = sharedPreferences.getString("current_selected_lang", "")
            // The value is read again at click time because another card may have been chosen
            // since this one was bound. While nothing is saved yet the default here is empty, so a
            // first click on any card, English included, passes this check and is saved.
            if (selectedLang != language.name) {

                holder.itemView.background =
                    ContextCompat.getDrawable(context, R.drawable.rounded_bg_lang_border)
                // This save happens before notifyDataSetChanged so that every rebound card reads
                // the new name, which moves the border off the previous card. apply updates the
                // in-memory value at once and writes it to disk in the background.
                saveSelectedStateToPrefs(language)
                listener.onItemClick(language)
                notifyDataSetChanged()
            }
        }
    }

    private fun saveSelectedStateToPrefs(language: LanguageModel) {
        val editor = sharedPreferences.edit()
        editor.putString("current_selected_lang", language.name)
        editor.apply()
    }


    // return the number of the items in the list
    override fun getItemCount(): Int {
        return mList.size
    }

    // Holds the views for adding it to image and text
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        /**
         * Each view is looked up once per inflated card and reused when the holder is recycled.
         */
        val image: ImageView = itemView.findViewById(R.id.image)
        val check: ImageView = itemView.findViewById(R.id.image2)
        val cname: TextView = itemView.findViewById(R.id.cname)
        val ivPremium: ImageView = itemView.findViewById(R.id.ivPremium)
    }

}
