/*
 * Room converters that store a string list as one comma-joined text column; reading splits on
 * commas and drops empty pieces, so "a,,b" gives [a, b].
 */
package com.gallarel.lumston.vivalinq.data.db

import androidx.room.TypeConverter

class StringToListConverter {

    @TypeConverter
    fun fromString(value: String?): List<String>? = value?.split(",")?.filter { it.isNotEmpty() }

    @TypeConverter
    fun toString(list: List<String>?): String? = list?.joinToString(",")
}
