package com.gallarel.lumston.vivalinq.data.db.entities

/**
 * Every field defaults to null, so BroadcastRoom() is a valid empty instance.
 */
data class BroadcastRoom(
    var id: Int? = null,
    var _id: String? = null,
    val diffusion: String? = null,
    val room: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null
)
