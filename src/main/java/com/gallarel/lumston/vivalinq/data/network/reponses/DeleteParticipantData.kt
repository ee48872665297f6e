/*
 * Pairs a room id with a user id; either may be null.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

data class DeleteParticipantData(
    val roomId: String?,
    val userId: String?
)
