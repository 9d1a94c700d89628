// Stand-in for Android's media store provider (com.android.providers.media.MediaProvider, authority "media"),
// which Robolectric lacks. It serves the tables content://media/<volume>/<table>[/<id>] for audio/media, whose
// rows come from the JSON file (an array of row objects, column -> value) that the system property
// "mediastore.source" names (no rows when unset), audio/albumart and images/media, and takes the app's writes:
// insert, update, delete, a row's content as a file it keeps (openFile) and MediaStore.createWriteRequest. Not in
// the app's manifest: the start and the tests register it themselves (Robolectric.setupContentProvider).
package com.android.providers.media

import android.app.PendingIntent
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.io.FileNotFoundException

class MediaProvider : ContentProvider() {
    private val tables = TABLES.associateWith { mutableListOf<MutableMap<String, Any?>>() }

    override fun onCreate(): Boolean {
        val source = System.getProperty(SOURCE_PROPERTY) ?: return true
        val array = JSONArray(File(source).readText())
        val rows = tables.getValue("audio/media")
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
        val columns = projection ?: table(uri)?.firstOrNull()?.keys?.toTypedArray() ?: arrayOf(MediaStore.MediaColumns._ID)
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
        table(uri)?.removeAll { row -> found.any { it === row } }
        found.forEach { keptFile(uri, it[MediaStore.MediaColumns._ID]).delete() }
        if (found.isNotEmpty()) notifyChange(uri)
        return found.size
    }

    /** Adds a row to the uri's table under the next _id, and answers the row's uri. */
    @Synchronized
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        val rows = table(uri) ?: return null
        val id = 1 + (rows.maxOfOrNull { it[MediaStore.MediaColumns._ID].toString().toLong() } ?: 0)
        val row = LinkedHashMap<String, Any?>()
        values?.keySet()?.forEach { row[it] = values.get(it) }
        row[MediaStore.MediaColumns._ID] = id
        rows.add(row)
        return ContentUris.withAppendedId(uri, id).also { notifyChange(it) }
    }

    /** A row's content, kept as a file of this stand-in's: written in "w" mode, read back in "r". */
    @Synchronized
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val row = matching(uri, null, null).singleOrNull()
        if (uri.pathSegments.size != 4 || row == null) throw FileNotFoundException("No row at $uri")
        val file = keptFile(uri, row[MediaStore.MediaColumns._ID]).apply { parentFile!!.mkdirs() }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode))
    }

    override fun getType(uri: Uri): String? = null

    /** MediaStore.createWriteRequest asks here for the PendingIntent of the user's write prompt. */
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        if (method != CREATE_WRITE_REQUEST_CALL) return super.call(method, arg, extras)
        val intent = Intent(ACTION_WRITE_REQUEST).setPackage(context!!.packageName)
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        return Bundle().apply { putParcelable(EXTRA_RESULT, pendingIntent) }
    }

    /** The rows of the table that the uri names, or null when it names none of [TABLES]. */
    private fun table(uri: Uri) = uri.pathSegments.takeIf { it.size in 3..4 }?.let { tables[it[1] + "/" + it[2]] }

    private fun keptFile(uri: Uri, id: Any?) = File(context!!.filesDir, "media/${uri.pathSegments[1]}/${uri.pathSegments[2]}/$id")

    /** Rows of the uri's table (one row with an id segment) that meet every `column op value` term. */
    private fun matching(uri: Uri, selection: String?, selectionArgs: Array<String>?): List<MutableMap<String, Any?>> {
        val rows = table(uri) ?: return emptyList()
        val id = uri.pathSegments.getOrNull(3)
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
        private val TABLES = listOf("audio/media", "audio/albumart", "images/media")
        private const val CREATE_WRITE_REQUEST_CALL = "create_write_request"
        private const val EXTRA_RESULT = "result"
        private const val ACTION_WRITE_REQUEST = "com.android.providers.media.action.WRITE_REQUEST"
        private val TERM = Regex("(\\w+)\\s*(==|=|!=|<>|<=|>=|<|>)\\s*(\\?|'[^']*'|-?[\\d.]+)")
    }
}
