/*
 * Sorts an adapter's items by the kind of key a Type names, reading the keys through the adapter's
 * overridable getters, so one comparator serves every list. Each Type pairs with its opposite,
 * which shares the same comparator and only reverses it.
 */
package com.pelnotra.ui.adapter

class Sorter {

    enum class Type {
        ByTitleAscending, ByTitleDescending,
        ByArtistAscending, ByArtistDescending,
        ByAlbumTitleAscending, ByAlbumTitleDescending,
        ByAddDateAscending, ByAddDateDescending,
        BySizeAscending, BySizeDescending
    }

    enum class Order { Ascending, Descending }

    companion object {
        /**
         * The list sorted by the adapter's own keys: texts ignore case, missing texts sort first,
         * each Descending type is its Ascending one reversed.
         */
        fun <T> sort(list: List<T>, type: Type, adapter: BaseAdapter<T>): List<T> {
            val comparator: Comparator<T> = when (type) {
                Type.ByTitleAscending, Type.ByTitleDescending ->
                    compareBy(String.CASE_INSENSITIVE_ORDER) { adapter.titleOf(it)?.toString() ?: "" }
                Type.ByArtistAscending, Type.ByArtistDescending ->
                    compareBy(String.CASE_INSENSITIVE_ORDER) { adapter.artistOf(it)?.toString() ?: "" }
                Type.ByAlbumTitleAscending, Type.ByAlbumTitleDescending ->
                    compareBy(String.CASE_INSENSITIVE_ORDER) { adapter.albumOf(it)?.toString() ?: "" }
                // The number keys default to 0 in BaseAdapter, and sortedWith is stable, so a list
                // that doesn't override them keeps its order.
                Type.ByAddDateAscending, Type.ByAddDateDescending -> compareBy { adapter.dateOf(it) }
                Type.BySizeAscending, Type.BySizeDescending -> compareBy { adapter.sizeOf(it) }
            }
            // The direction comes from the suffix of the enum name, so a new Type must end in
            // Ascending or Descending to sort as meant.
            return list.sortedWith(if (type.name.endsWith("Descending")) comparator.reversed() else comparator)
        }
    }
}
