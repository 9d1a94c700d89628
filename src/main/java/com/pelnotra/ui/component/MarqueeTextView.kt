/*
 * A text view that scrolls its one line endlessly as a marquee. It is set up in init, so both
 * constructor forms get it.
 */
package com.pelnotra.ui.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class MarqueeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        // A marquee scrolls only on a single, selected line.
        setSingleLine(true)
        ellipsize = TextUtils.TruncateAt.MARQUEE
        // -1 repeats the marquee without end.
        marqueeRepeatLimit = -1
        isSelected = true
    }
}
