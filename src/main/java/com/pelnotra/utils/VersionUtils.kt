/*
 * Tells whether the device runs Android 11 (API 30) or later.
 */
package com.pelnotra.utils

import android.os.Build

object VersionUtils {
    fun hasR() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
}
