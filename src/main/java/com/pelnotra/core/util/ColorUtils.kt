package com.pelnotra.core.util

import android.content.Context
import com.google.android.material.color.MaterialColors

object ColorUtils {
    enum class ColorType { COLOR_BACKGROUND_TINTED }

    /**
     * A tinted background is the colour with a little of the theme's primary colour laid over it;
     * tinted false leaves the colour as it is.
     */
    fun getColor(color: Int, colorType: ColorType, context: Context, tinted: Boolean): Int =
        when (colorType) {
            ColorType.COLOR_BACKGROUND_TINTED -> if (!tinted) color else androidx.core.graphics.ColorUtils.blendARGB(
                color,
                MaterialColors.getColor(context, com.google.android.material.R.attr.colorPrimary, color),
                0.04f
            )
        }
}
