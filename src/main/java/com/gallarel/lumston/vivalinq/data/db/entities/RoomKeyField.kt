package com.gallarel.lumston.vivalinq.data.db.entities

/**
 * All fields default to null, so an instance can be built with no arguments.
 */
data class RoomKeyField(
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
