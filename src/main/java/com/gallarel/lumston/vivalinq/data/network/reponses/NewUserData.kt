/*
 * Holds three flags plus alive, a _id string, a room string, a RoomMember and createdAt/updatedAt
 * strings. Every field is nullable, so callers must handle absent values.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

import com.gallarel.lumston.vivalinq.data.db.entities.RoomMember

data class NewUserData (
    val isAdmin: Boolean?,
    val status: Boolean?,
    val trash: Boolean?,
    val alive: Boolean?,
    val _id: String?,
    val room: String?,
    val user: RoomMember?,
    val createdAt: String?,
    val updatedAt: String?
)
