/*
 * Checks dialogs that act on songs and playlists. A song is renamed from Home's Songs tab through
 * the media store, with the write prompt answered by hand. The delete-playlist dialog is opened
 * both through its factory and without it. Bindings are inflated for layouts that only this test
 * inflates. Rename failures are forced by deleting the song's row or by putting a provider that
 * refuses writes in the store's place.
 */
package com.pelnotra.playlists

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.net.Uri
import android.provider.MediaStore
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.example.videoplayer2024.R
import com.example.videoplayer2024.databinding.DialogInfoSongBinding
import com.example.videoplayer2024.databinding.DialogRenameBinding
import com.example.videoplayer2024.databinding.DialogRenameSongBinding
import com.example.videoplayer2024.databinding.SongslistDialogLayoutBinding
import com.pelnotra.AppRule
import com.pelnotra.dialogues.DeletePlaylistDialog
import com.pelnotra.dialogues.RenameSongDialog
import com.pelnotra.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The delete-playlist dialog, renaming a song through the media store, the dialogs' bindings. */
@RunWith(RobolectricTestRunner::class)
class SongDialogsTest {
    @get:Rule val rule = AppRule()

    /** A media store that refuses writes, as Android's does when the file can't be changed. */
    class RefusingProvider : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        // Only update fails, by throwing SecurityException; the test expects rename_failed from
        // it.
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?): Int = throw SecurityException()
    }

    @Test
    fun renameSong() {
        val home = Home(rule)
        val songs = home.tab(0)
        // Long-presses the row, picks Rename song, types the name and presses rename; toasts are
        // reset first so answer waits for a fresh one.
        fun rename(from: String, name: String) {
            ShadowToast.reset()
            home.menu(home.row(songs, from)!!, R.string.rename_song)
            val view = home.dialog<RenameSongDialog>(songs, "RenameSongDialog").requireView()
            view.findViewById<EditText>(R.id.et_new_name).setText(name)
            view.findViewById<View>(R.id.btn_rename).performClick()
            rule.settle(1)
        }
        // The rename asks for write access through an IntentSender; this grants it by sending
        // RESULT_OK back under the request's code, then waits for the outcome toast.
        fun answer() {
            val request = shadowOf(home.activity).lastIntentSenderRequest
            shadowOf(home.activity).callOnActivityResult(request.requestCode, Activity.RESULT_OK, null)
            rule.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        }
        rename("Anchor", "Harbour")
        // No toast yet: the rename waits for the answer to the prompt.
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        answer()
        assertEquals(home.activity.getString(R.string.rename_success), ShadowToast.getTextOfLatestToast())
        // The list reloads with the new title.
        rule.waitUntil { home.row(songs, "Harbour") != null }

        rename("Low Tide", "Ebb")
        // The song is deleted while the write prompt is up: the update changes no row.
        rule.app.contentResolver.delete(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "title = ?", arrayOf("Low Tide"))
        answer()
        assertEquals(home.activity.getString(R.string.rename_failed), ShadowToast.getTextOfLatestToast())

        rename("Harbour", "Anchor")
        // Registered under the media authority, it receives the store's writes from here on.
        ShadowContentResolver.registerProviderInternal("media", RefusingProvider())
        answer()
        assertEquals(home.activity.getString(R.string.rename_failed), ShadowToast.getTextOfLatestToast())
        // Harbour kept its name after the refused write.
        assertEquals(listOf("Blue Hour", "Harbour"), home.titles(songs).take(2))
        // Before API 30 the file itself is renamed: a missing file fails the rename.
        assertFalse(Utils().renameIt(home.activity, "Ebb", home.model.mediaItemList.value!!.first()))
    }

    @Test
    fun deletePlaylistDialog() {
        val home = Home(rule)
        val manager = home.activity.supportFragmentManager
        // Made through create with a real playlist, the dialog shows with its title.
        DeletePlaylistDialog.create(home.model.playlistList.value!!.first()).show(manager, "DeletePlaylistDialog")
        rule.settle(1)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(home.activity.getString(R.string.delete_playlist_title),
            dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle).text.toString())
        // A dialog built with the bare constructor fails with IllegalArgumentException; showNow
        // commits at once, so the exception comes out of this call.
        assertThrows(IllegalArgumentException::class.java) { DeletePlaylistDialog().showNow(manager, "DeletePlaylistDialog") }
    }

    /** The bindings that no screen of the app inflates: every view they bind is in the layout, with its type. */
    @Test
    fun bindingsInflate() {
        // Inflated with the app's theme so themed views in these layouts can resolve their
        // attributes.
        val inflater = LayoutInflater.from(ContextThemeWrapper(rule.app, R.style.Theme_Music))
        // The text fields start empty.
        assertEquals("", DialogRenameBinding.inflate(inflater).songName.text.toString())
        assertEquals("", DialogRenameSongBinding.inflate(inflater).etNewName.text.toString())
        SongslistDialogLayoutBinding.inflate(inflater)
        DialogInfoSongBinding.inflate(inflater)
    }
}
