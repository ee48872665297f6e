/*
 * Lets Room keep a list of RoomUser in one text column by turning it to JSON and back with Gson.
 */
package com.gallarel.lumston.vivalinq.data.db

import androidx.room.TypeConverter
import com.gallarel.lumston.vivalinq.data.db.entities.RoomUser
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class RoomUserConverter {

    @TypeConverter
    fun fromRoomUsers(list: List<RoomUser>?): String? = list?.let { Gson().toJson(it) }

    @TypeConverter
    fun toRoomUsers(json: String?): List<RoomUser>? =
        json?.let { Gson().fromJson(it, object : TypeToken<List<RoomUser>>() {}.type) }
}
