/*
 * Decoded payload of an accepted join, holding the room id and its member records.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

data class AcceptJoinRequestData(
    val roomId: String,
    val users: List<AcceptJoinUserData>,
)
