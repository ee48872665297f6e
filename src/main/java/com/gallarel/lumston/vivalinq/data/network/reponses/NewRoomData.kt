/*
 * Pairs a Room with its list of UserData, and either may be null.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

import com.gallarel.lumston.vivalinq.data.db.entities.Room

data class NewRoomData (
    val room: Room?,
    val roomUsers: List<UserData>?
)
