/*
 * One membership record of an accepted join. user is a var, so it can be replaced after decoding.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

import com.gallarel.lumston.vivalinq.data.db.entities.RoomMember

data class AcceptJoinUserData(
    val _id: String,
    val isAdmin: Boolean,
    val status: Boolean,
    val trash: Boolean,
    val alive: Boolean,
    val room: String,
    var user: RoomMember,
    val createdAt: String,
    val updatedAt: String,
)
