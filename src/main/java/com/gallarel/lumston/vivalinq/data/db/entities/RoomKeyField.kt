/*
 * Maps one named field with a keyboardType, tied to a room by a string reference, to a row of the
 * local room_key_fields table.
 */
package com.gallarel.lumston.vivalinq.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "room_key_fields")
data class RoomKeyField(
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,
    val _id: String? = null,
    var room: String? = null,
    val trash: Boolean? = null,
    val alive: Boolean? = null,
    val name: String? = null,
    val keyboardType: String? = null,
    val createdBy: String? = null,
    val updatedBy: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
)
