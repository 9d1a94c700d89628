package com.pelnotra.core.util

private object PrefsListUtils {

    // The group string holds the hash codes of the entries, comma-separated, in display order
    fun parse(stringSet: Set<String>, groupStr: String): List<String> {
        val groupMembers = groupStr.split(",")
        // Entries whose hash code is missing from the group get index -1, so they sort first, in
        // set order.
        return stringSet.sortedBy { s -> groupMembers.indexOf(s.hashCode().toString()) }
    }

    fun dump(list: List<String>): Pair<Set<String>, String> {
        return Pair(
            list.toSet(),
            list.joinToString(",") { s -> s.hashCode().toString() }
        )
    }
}
