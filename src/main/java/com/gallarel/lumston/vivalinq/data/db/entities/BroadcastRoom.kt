package com.gallarel.lumston.vivalinq.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every field defaults to null, so BroadcastRoom() is a valid empty instance.
 */
@Entity(tableName = "broadcast_rooms")
data class BroadcastRoom(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    var _id: String? = null,
    val diffusion: String? = null,
    val room: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null
)
