package com.gallarel.lumston.vivalinq.data.db.entities

/**
 * isReceived and sent default to true unless the caller passes false.
 */
data class JoinRequest(
    var id: Int? = null,
    val _id: String? = null,
    var room: String? = null,
    var user: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    var isReceived: Boolean = true,
    var sent: Boolean = true,
)
