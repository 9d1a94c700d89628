/*
 * Callback interface with one method, signalling that rename was chosen.
 */
package com.pelnotra.Interfaces

interface onOptionsClickListener {
    fun onRenameClicked()
}
