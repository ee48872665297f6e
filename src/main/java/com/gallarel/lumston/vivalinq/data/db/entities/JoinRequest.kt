/*
 * Holds join requests as rows of the Room table join_requests, keyed by an id that Room generates.
 */
package com.gallarel.lumston.vivalinq.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * isReceived and sent both default to true, so a request built without them is stored as both
 * received and sent.
 */
@Entity(tableName = "join_requests")
data class JoinRequest(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    val _id: String? = null,
    var room: String? = null,
    var user: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    var isReceived: Boolean = true,
    var sent: Boolean = true,
)
