/*
 * Holds a reply whose data is a list of Room entities; every field is nullable.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

import com.gallarel.lumston.vivalinq.data.db.entities.Room

data class RoomsJoinResponse(
    val response: Boolean?,
    val message: String?,
    val status: Int?,
    val data: List<Room>?
)
