/*
 * Bottom sheet that renames a song's media item from the text typed into its field. The rename
 * button runs renameSong on the main thread. On API 30 and above, renameSong asks MediaStore for
 * write consent through renameResultLauncher, and the metadata update runs only when that result
 * comes back OK. On older versions, Utils().renameIt renames the item straight away. Both paths
 * end the same way: on success they call onRenameClicked on the listener and show a success toast,
 * and on failure they show a failure toast.
 */
package com.pelnotra.dialogues

import android.app.Activity
import android.app.Dialog
import android.content.ContentResolver
import android.content.Context
import android.content.IntentSender
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatButton
import androidx.media3.common.MediaItem
import com.example.videoplayer2024.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelnotra.Ads.Admobs
import com.pelnotra.Interfaces.onOptionsClickListener
import com.pelnotra.RemoteConfigFiles.RemoteConfigVIewModel
import com.pelnotra.utils.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class RenameSongDialog() : BottomSheetDialogFragment() {
    lateinit var item: MediaItem
    private lateinit var contextHomeActivity: Context
    private lateinit var onOptionsClickListener: onOptionsClickListener

    /**
     * The no-argument constructor leaves item, contextHomeActivity and onOptionsClickListener
     * unset. This one fills them, and the restore check in onCreateView closes a sheet that was
     * recreated without them.
     */
    constructor(item: MediaItem, contextHomeActivity: Context, onOptionsClickListener: onOptionsClickListener) : this() {
        this.item = item
        this.contextHomeActivity = contextHomeActivity
        this.onOptionsClickListener = onOptionsClickListener
    }

    /**
     * Read both in the direct rename and in the permission callback, so the name used is whatever
     * the field holds when the consent result arrives.
     */
    private lateinit var edtSongName: EditText

    private val remoteViewModel: RemoteConfigVIewModel by viewModel()


    /**
     * Registered as a property initialiser so the launcher exists before the fragment is created.
     * Any result code other than RESULT_OK, such as the user declining the request, does nothing.
     */
    private val renameResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // mediaId is a String, and toLong throws NumberFormatException if it is not
                // numeric. This callback is outside renameSong's try block.
                if (Utils().updateMetadata(
                        contextHomeActivity.contentResolver,
                        item.mediaId.toLong(),
                        edtSongName.text.toString()
                    )
                ) {
                    onOptionsClickListener.onRenameClicked()
                    // The interstitial is shown only when all three remote flags are true. A null
                    // config or any false or missing flag skips it, and its completion callback is
                    // empty.
                    if (remoteViewModel.getRemoteConfig(requireContext())?.interRenamePlaylistDialogueRenameAd?.value == true) {
                        if (remoteViewModel.getRemoteConfig(requireContext())?.interAllAd?.value == true) {
                            if (remoteViewModel.getRemoteConfig(requireContext())?.allAd?.value == true) {
                                Admobs.init(requireContext())?.loadAndShowInterNew(false) {

                                }
                            }
                        }
                    }

                    Toast.makeText(
                        contextHomeActivity,
                        resources.getString(R.string.rename_success),
                        Toast.LENGTH_SHORT
                    ).show()


                } else {
                    Toast.makeText(
                        contextHomeActivity,
                        resources.getString(R.string.rename_failed),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Made again by the fragment manager (rotation, process restore), the sheet has lost what
        // it was opened with, so it closes.
        if (savedInstanceState != null) { dismiss(); return null }
        val mainView = inflater.inflate(R.layout.dialog_rename_song, container, false)

        initialization(mainView)
        clickListeners(mainView)

        return mainView
    }

    private fun initialization(mainView: View) {
        edtSongName = mainView.findViewById(R.id.et_new_name)
    }

    private fun clickListeners(mainView: View) {
        mainView.findViewById<AppCompatButton>(R.id.btn_rename).setOnClickListener {
            // The coroutine runs renameSong on the main thread. A new scope is made on each click.
            CoroutineScope(Dispatchers.Main).launch {
                renameSong()
            }


        }
        mainView.findViewById<AppCompatButton>(R.id.btn_cancel).setOnClickListener {
            this.dismiss()
        }
    }

    private fun renameSong() {
        try {
            // createWriteRequest exists only from API 30 (R), so older versions fall back to
            // renaming directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // For example, a mediaId of "42" gives the external audio content URI with "/42"
                // appended.
                val uri = Uri.withAppendedPath(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    item.mediaId
                )
                requestWritePermissionRename(
                    contextHomeActivity.contentResolver,
                    mutableListOf(uri)

                )
            } else {
                when (Utils().renameIt(
                    contextHomeActivity,
                    edtSongName.text.toString(),
                    item
                )) {
                    true -> {
                        onOptionsClickListener.onRenameClicked()
                        Toast.makeText(
                            contextHomeActivity,
                            resources.getString(R.string.rename_success),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    false -> {
                        Toast.makeText(
                            contextHomeActivity,
                            resources.getString(R.string.rename_failed),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

        } catch (e: Exception) {

            // Exceptions are logged and shown as a failed rename.
            Log.d("message", e.message ?: e.toString())
            Toast.makeText(contextHomeActivity, resources.getString(R.string.rename_failed), Toast.LENGTH_SHORT).show()
        }

    }


    @RequiresApi(Build.VERSION_CODES.R)
    private fun requestWritePermissionRename(
        contentResolver: ContentResolver,
        uriList: List<Uri>
    ) {
        // The returned PendingIntent carries the IntentSender that shows the system consent prompt
        // for the listed URIs.
        val intent = MediaStore.createWriteRequest(contentResolver, uriList)
        try {
            renameResultLauncher.launch(
                IntentSenderRequest.Builder(intent.intentSender).build()
            )
        } catch (e: IntentSender.SendIntentException) {
            // A SendIntentException ends the request here, with no toast and no listener call.
            e.message
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle is called before super.onCreateDialog so that BottomSheetTheme applies to the
        // dialog being built.
        setStyle(STYLE_NORMAL, R.style.BottomSheetTheme)
        return super.onCreateDialog(savedInstanceState)
    }

}
