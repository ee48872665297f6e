/*
 * Maps a room member's profile, permission flags and sync state to a row of the local
 * rooms_members table, linked to its room by both the string room and the local roomLocalId.
 */
package com.gallarel.lumston.vivalinq.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "rooms_members")
data class RoomMember(
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,
    val _id: String? = null,
    val avatar: String? = null,
    val status: Boolean? = null,
    val createdBy: String? = null,
    val updatedBy: String? = null,
    val trash: Boolean? = null,
    val alive: Boolean? = null,
    var isAdmin: Boolean? = false,
    val acronym: String? = null,
    val bgAcronym: String? = null,
    var room: String? = null,
    var roomLocalId: Int? = null,
    val name: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    var createdAt: String? = null,
    var updatedAt: String? = null,
    var sent: Boolean? = true,
    val modules: List<String>? = null,
    var checkin: String? = null,
    val permissionAdmin: Boolean? = null,
    val permissionChat: Boolean? = null,
    var isTripulation: Boolean? = null,
)
