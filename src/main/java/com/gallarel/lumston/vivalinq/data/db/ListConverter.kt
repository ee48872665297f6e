/*
 * Stores a nullable string list in one text column as a Gson JSON array and parses it back, with
 * null passing through as null both ways.
 */
package com.gallarel.lumston.vivalinq.data.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ListConverter {

    @TypeConverter
    fun fromList(list: List<String>?): String? = list?.let { Gson().toJson(it) }

    @TypeConverter
    fun toList(json: String?): List<String>? =
        json?.let { Gson().fromJson(it, object : TypeToken<List<String>>() {}.type) }
}
