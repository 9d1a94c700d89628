package com.pelnotra.extensions

import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * A Material alert dialog builder on the fragment's context, with the given title resource set.
 */
fun DialogFragment.materialDialog(title: Int): MaterialAlertDialogBuilder {
    return MaterialAlertDialogBuilder(requireContext()).setTitle(title)
}
