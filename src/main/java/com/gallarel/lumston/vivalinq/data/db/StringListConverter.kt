/*
 * Room type converters that let entities keep lists in one text column: string lists as
 * comma-joined text and RangeOptions lists as JSON through Gson. Null passes through in both
 * directions.
 */
package com.gallarel.lumston.vivalinq.data.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gallarel.lumston.vivalinq.models.RangeOptions

class StringListConverter {

    @TypeConverter
    fun fromString(stringListString: String?): List<String>? {
        if (stringListString != null)
            // Elements are not escaped, so one containing a comma comes back split: ["a,b","c"] is
            // stored as "a,b,c" and read back as three elements.
            return stringListString.split(",").toMutableList()
        else return null
    }

    @TypeConverter
    fun toString(stringList: List<String>?): String? {
        return stringList?.joinToString(",")
    }

    @TypeConverter
    fun fromRangeOptionsList(rangeOptions: List<RangeOptions>?): String? {
        if (rangeOptions == null) return null
        val gson = Gson()
        val type = object : TypeToken<List<RangeOptions>>() {}.type
        return gson.toJson(rangeOptions, type)
    }

    @TypeConverter
    fun toRangeOptionsList(rangeOptionsJson: String?): List<RangeOptions>? {
        if (rangeOptionsJson == null) return null
        val gson = Gson()
        // The TypeToken keeps the generic element type, so Gson builds RangeOptions objects rather
        // than untyped maps.
        val type = object : TypeToken<List<RangeOptions>>() {}.type
        return gson.fromJson(rangeOptionsJson, type)
    }

}
