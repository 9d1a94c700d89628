/*
 * Shows a bottom sheet of actions on one playlist: queue its songs after the playing item, rename
 * it, or delete it. The secondary constructor supplies the playlist, the adapter whose LiveData
 * holds the shown playlists, and the activity context. The no-argument constructor leaves these
 * unset, which is why a restored sheet closes itself. Delete and rename call the view model on the
 * IO dispatcher, then on Main replace the adapter's LiveData value with a fresh getPlaylists()
 * result. Rename opens a second sheet whose Rename button drives updateDatabase, which closes both
 * sheets only after the rename succeeds.
 */
package com.pelnotra.dialogues

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import com.HomeActivity
import com.example.videoplayer2024.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelnotra.core.util.MediaStoreUtils.Playlist
import com.pelnotra.ui.adapter.BaseAdapter
import com.pelnotra.ui.viewmodel.LibraryViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlayListBottomSheetDialogFragment() : BottomSheetDialogFragment() {
    lateinit var item: Playlist
    private lateinit var baseAdapter: BaseAdapter<Playlist>
    private lateinit var contextHomeActivity: Context

    /**
     * These three lateinit fields are set only here, so reading any of them on an instance built
     * with the no-argument constructor throws UninitializedPropertyAccessException.
     */
    constructor(item: Playlist, baseAdapter: BaseAdapter<Playlist>, contextHomeActivity: Context) : this() {
        this.item = item
        this.baseAdapter = baseAdapter
        this.contextHomeActivity = contextHomeActivity
    }

    /**
     * Holds the last non-empty name accepted by the rename sheet.
     */
    private var enteredName: String = ""

    /**
     * Scoped to the host activity, so the same LibraryViewModel instance outlives this sheet.
     */
    val libraryViewModel: LibraryViewModel by activityViewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle runs before super.onCreateDialog so the theme applies to the dialog being built
        // here.
        setStyle(
            STYLE_NORMAL,
            R.style.BottomSheetThemeSort
        )

        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Made again by the fragment manager (rotation, process restore), the sheet has lost what
        // it was opened with, so it closes.
        if (savedInstanceState != null) { dismiss(); return null }
        val view = inflater.inflate(R.layout.playlist_dialog_layout, container, false)

        val deletePlayListButton = view.findViewById<TextView>(R.id.btn_delete_playlist)
        val renamePlayListButton = view.findViewById<TextView>(R.id.btn_rename_playlist)
        val playNextButton = view.findViewById<TextView>(R.id.btn_play_next)
        val playListText = view.findViewById<TextView>(R.id.playlist_text)

        playListText.text = "${item.title} Playlist"

        playNextButton.setOnClickListener{
            CoroutineScope(Dispatchers.Main).launch {
                try {
                    val player = (contextHomeActivity as HomeActivity).player

                    // Inserts the whole song list right after the playing item: with index 2
                    // playing, the first song lands at 3. A context that is not HomeActivity makes
                    // the cast throw, which is caught and printed.
                    player.addMediaItems(player.currentMediaItemIndex + 1, item.songList)
                }
                catch (e:Exception){
                    e.printStackTrace()
                }
            }
            // Runs at once; the launched block above is only queued on Main and runs after this.
            dismiss()
        }
        renamePlayListButton.setOnClickListener {
            showRenameDialog()
        }

        deletePlayListButton.setOnClickListener {
            // Read while attached: the sheet is dismissed below before the delete runs.
            val libraryViewModel = libraryViewModel
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // Already on IO, so this withContext keeps the thread; the Main block below is
                    // needed because LiveData.value may only be set on the main thread.
                    withContext(Dispatchers.IO) {
                        libraryViewModel.deletePlaylist(item)
                    }

                    withContext(Dispatchers.Main) {
                        // When liveData is null, the safe call skips the refresh and the adapter
                        // keeps the old list.
                        baseAdapter.liveData?.value = libraryViewModel.getPlaylists()
                    }

                } catch (e: CancellationException) {
                    // Cancellation is ignored silently
                } catch (e: Exception) {
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        // Uses the stored activity context, since this sheet has already been
                        // dismissed by the time the delete fails.
                        Toast.makeText(contextHomeActivity, R.string.deletion_was_not_successful, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            dismiss()
        }

        return view
    }



    private fun showRenameDialog() {
        val dialog = BottomSheetDialog(contextHomeActivity, R.style.BottomSheetThemeSort)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_rename)
        val editText = dialog.findViewById<EditText>(R.id.songName)
        editText?.setText(item.title)
        editText?.setSelectAllOnFocus(true)
        val renameButton = dialog.findViewById<Button>(R.id.rename)
        val cancelButton = dialog.findViewById<Button>(R.id.cancel)
        renameButton?.setOnClickListener {
            // Only an empty field is rejected; a name made only of spaces passes through.
            if (editText?.text.toString().isEmpty()) {
                editText?.error = "Please enter a name"
                return@setOnClickListener
            }
            enteredName = editText?.text.toString()
            updateDatabase(enteredName, dialog)
        }
        cancelButton?.setOnClickListener {
            dialog.dismiss()
            // Cancel closes the rename sheet and this action sheet together.
            this.dismiss()

        }
        dialog.show()
    }

    private fun updateDatabase(enteredName: String, dialog: BottomSheetDialog) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                withContext(Dispatchers.IO) {
                    libraryViewModel.renamePlaylist(item, enteredName)
                }

                withContext(Dispatchers.Main) {
                    baseAdapter.liveData?.value = libraryViewModel.getPlaylists()

                    dialog.dismiss()
                    this@PlayListBottomSheetDialogFragment.dismiss()
                }

            } catch (e: CancellationException) {
                // Cancellation is ignored silently
            } catch (e: Exception) {
                // After a failed rename both sheets stay open and no message is shown.
                e.printStackTrace()
            }
        }
    }
}
