/*
 * Wraps a DeleteParticipantData payload with a response flag, message and status, all nullable.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

data class DeleteParticipantResponse(
    val response: Boolean?,
    val message: String?,
    val status: Int?,
    val data: DeleteParticipantData?
)
