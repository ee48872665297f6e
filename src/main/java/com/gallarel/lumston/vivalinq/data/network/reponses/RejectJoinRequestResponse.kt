/*
 * Envelope where every field is nullable, including the RejectJoinRequestData payload.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

data class RejectJoinRequestResponse(
    val response: Boolean?,
    val message: String?,
    val status: Int?,
    val data: RejectJoinRequestData?
)
