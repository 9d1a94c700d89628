package com.pelnotra.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * A playlist's media ids are stored as one JSON array string.
 */
class Converters {
    @TypeConverter
    fun fromList(list: MutableList<String>): String = Gson().toJson(list)

    @TypeConverter
    fun toList(value: String): MutableList<String> =
        Gson().fromJson(value, object : TypeToken<MutableList<String>>() {}.type)
}
