package com.gallarel.lumston.vivalinq.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room fills id on insert while it is null, apart from _id. Every other field defaults to null, so
 * rows may be partial.
 */
@Entity(tableName = "room_extra_fields")
data class RoomExtraField(
    // id interno
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,
    val _id: String? = null,
    var room: String? = null,
    var process: String? = null,
    val extraProcessField: String? = null,
    val trash: Boolean? = null,
    val alive: Boolean? = null,
    val name: String? = null,
    val value: String? = null,
    // quien lo creó
    val createdBy: String? = null,
    // quien lo actualizó
    val updatedBy: String? = null,
    // cuando se creó
    val createdAt: String? = null,
    // cuando se actualizó
    val updatedAt: String? = null
)
