/*
 * A response envelope with a flag, message, status and NewParticipantData payload, where every
 * field is nullable.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

data class NewParticipantResponse (
    val response: Boolean?,
    val message: String?,
    val status: Int?,
    val data: NewParticipantData?
)
