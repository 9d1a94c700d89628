// Stand-in for Android's media store provider (com.android.providers.media.MediaProvider, authority "media"),
// which Robolectric lacks. It serves the audio rows of content://media/<volume>/audio/media[/<id>] from the JSON
// file (an array of row objects, column -> value) that the system property "mediastore.source" names (no rows
// when unset), and takes the app's writes: update, delete and MediaStore.createWriteRequest. Not in the app's
// manifest: the start and the tests register it themselves (Robolectric.setupContentProvider).
package com.android.providers.media

import android.app.PendingIntent
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

class MediaProvider : ContentProvider() {
    private val rows = mutableListOf<MutableMap<String, Any?>>()

    override fun onCreate(): Boolean {
        val source = System.getProperty(SOURCE_PROPERTY) ?: return true
        val array = JSONArray(File(source).readText())
        for (i in 0 until array.length()) {
            val row = array.getJSONObject(i)
            rows.add(row.keys().asSequence().associateWithTo(LinkedHashMap()) { row.get(it).takeUnless { v -> v == JSONObject.NULL } })
        }
        return true
    }

    @Synchronized
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor {
        var found = matching(uri, selection, selectionArgs)
        if (!sortOrder.isNullOrBlank()) {
            val column = sortOrder.trim().split(Regex("\\s+"))[0]
            found = found.sortedWith { a, b -> compare(a[column], b[column]) }
            if (sortOrder.contains(" desc", ignoreCase = true)) found = found.reversed()
        }
        val columns = projection ?: rows.firstOrNull()?.keys?.toTypedArray() ?: arrayOf(MediaStore.MediaColumns._ID)
        val cursor = MatrixCursor(columns, found.size)
        found.forEach { row -> cursor.addRow(columns.map { row[it] }) }
        cursor.setNotificationUri(context!!.contentResolver, uri)
        return cursor
    }

    @Synchronized
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        val found = matching(uri, selection, selectionArgs)
        values?.keySet()?.filter { it != MediaStore.MediaColumns.IS_PENDING }?.forEach { key ->
            found.forEach { it[key] = values.get(key) }
        }
        if (found.isNotEmpty()) notifyChange(uri)
        return found.size
    }

    @Synchronized
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        val found = matching(uri, selection, selectionArgs)
        rows.removeAll { row -> found.any { it === row } }
        if (found.isNotEmpty()) notifyChange(uri)
        return found.size
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun getType(uri: Uri): String? = null

    /** MediaStore.createWriteRequest asks here for the PendingIntent of the user's write prompt. */
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        if (method != CREATE_WRITE_REQUEST_CALL) return super.call(method, arg, extras)
        val intent = Intent(ACTION_WRITE_REQUEST).setPackage(context!!.packageName)
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        return Bundle().apply { putParcelable(EXTRA_RESULT, pendingIntent) }
    }

    /** Rows of an audio/media uri (one row with an id segment) that meet every `column op value` term. */
    private fun matching(uri: Uri, selection: String?, selectionArgs: Array<String>?): List<MutableMap<String, Any?>> {
        val segments = uri.pathSegments
        if (segments.size !in 3..4 || segments[1] != "audio" || segments[2] != "media") return emptyList()
        val id = segments.getOrNull(3)
        var argIndex = 0
        val terms = selection.orEmpty().split(Regex("\\s+and\\s+", RegexOption.IGNORE_CASE)).filter { it.isNotBlank() }.map { term ->
            val match = TERM.matchEntire(term.trim().removeSurrounding("(", ")").trim())
                ?: throw IllegalArgumentException("Unsupported selection: $selection")
            val (column, op, value) = match.destructured
            Triple(column, op, if (value == "?") selectionArgs!![argIndex++] else value.trim('\''))
        }
        return rows.filter { row ->
            (id == null || row[MediaStore.MediaColumns._ID]?.toString() == id) && terms.all { (column, op, value) ->
                val c = compare(row[column], value)
                when (op) {
                    "=", "==" -> c == 0
                    "!=", "<>" -> c != 0
                    "<" -> c < 0
                    "<=" -> c <= 0
                    ">" -> c > 0
                    else -> c >= 0
                }
            }
        }
    }

    /** Numbers compare as numbers, anything else as text; null sorts first. */
    private fun compare(a: Any?, b: Any?): Int {
        if (a == null || b == null) return if (a == b) 0 else if (a == null) -1 else 1
        val x = a.toString().toDoubleOrNull()
        val y = b.toString().toDoubleOrNull()
        return if (x != null && y != null) x.compareTo(y) else a.toString().compareTo(b.toString(), ignoreCase = true)
    }

    private fun notifyChange(uri: Uri) = context!!.contentResolver.notifyChange(uri, null)

    companion object {
        const val SOURCE_PROPERTY = "mediastore.source"
        private const val CREATE_WRITE_REQUEST_CALL = "create_write_request"
        private const val EXTRA_RESULT = "result"
        private const val ACTION_WRITE_REQUEST = "com.android.providers.media.action.WRITE_REQUEST"
        private val TERM = Regex("(\\w+)\\s*(==|=|!=|<>|<=|>=|<|>)\\s*(\\?|'[^']*'|-?[\\d.]+)")
    }
}
