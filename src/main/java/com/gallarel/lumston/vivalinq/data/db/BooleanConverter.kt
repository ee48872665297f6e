/*
 * Room converter that stores nullable Booleans as 1 or 0; any nonzero reads as true, and null
 * stays null.
 */
package com.gallarel.lumston.vivalinq.data.db

import androidx.room.TypeConverter

class BooleanConverter {

    @TypeConverter
    fun fromBoolean(value: Boolean?): Int? = value?.let { if (it) 1 else 0 }

    @TypeConverter
    fun toBoolean(value: Int?): Boolean? = value?.let { it != 0 }
}
