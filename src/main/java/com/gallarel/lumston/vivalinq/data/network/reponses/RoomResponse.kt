/*
 * Envelope with all fields nullable, whose data is the Room type from the db entities package.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

import com.gallarel.lumston.vivalinq.data.db.entities.Room

data class RoomResponse (
    val response: Boolean?,
    val message: String?,
    val status: Int?,
    val data: Room?
)
