/*
 * A bottom sheet that asks for a name and creates an empty playlist with it. The playlist is
 * written through the activity-scoped LibraryViewModel on the IO dispatcher, the playlists are
 * re-read from it, and the fresh list is set on playlistList on the main thread, so every screen
 * observing it updates; only then does the sheet show a toast and close.
 */
package com.pelnotra.dialogues

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.example.videoplayer2024.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelnotra.ui.viewmodel.LibraryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CreatePlaylistDialog : BottomSheetDialogFragment() {

    /**
     * Scoped to the activity, so the same view model backs the library screens that show
     * playlistList.
     */
    private val libraryViewModel: LibraryViewModel by activityViewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle must run before super.onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, R.style.BottomSheetThemeSort)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_playlist, container, false)
        val editText = view.findViewById<EditText>(R.id.edit_text)

        view.findViewById<Button>(R.id.ok_button).setOnClickListener {
            val name = editText.text.toString()
            // An empty name is refused and the dialog stays open.
            if (name.isEmpty()) {
                editText.error = getString(R.string.playlist_name_empty)
                return@setOnClickListener
            }
            // Runs in the fragment's lifecycleScope: if the fragment is destroyed before the write
            // and reload finish, the main-thread part is skipped, so no toast shows.
            lifecycleScope.launch(Dispatchers.IO) {
                libraryViewModel.createPlaylist(name, emptyList())
                // Re-read after the insert so that the new playlist is in the list.
                val updatedPlaylists = libraryViewModel.getPlaylists()
                withContext(Dispatchers.Main) {
                    // LiveData.value must be set on the main thread, which is why this waits for
                    // the switch to Main.
                    libraryViewModel.playlistList.value = updatedPlaylists
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.playlist_created_successfully),
                        Toast.LENGTH_SHORT
                    ).show()
                    dismiss()
                }
            }
        }
        view.findViewById<Button>(R.id.cancel_button).setOnClickListener {
            dismiss()
        }
        return view
    }
}
