/*
 * Callback for a tapped language card, given that card's model.
 */
package com.pelnotra.ui.adapter

import com.pelnotra.dataclasses.LanguageModel

interface OnItemClickListener {
    fun onItemClick(language: LanguageModel)
}
