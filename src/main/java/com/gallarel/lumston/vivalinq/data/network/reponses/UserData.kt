/*
 * Pairs an optional admin flag with the user as a stored room member.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

import com.gallarel.lumston.vivalinq.data.db.entities.RoomMember

data class UserData(
    val isAdmin: Boolean?,
    val user: RoomMember?,
)
