/*
 * Envelope for accept-join replies. Every field is nullable, so callers null-check before use.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

data class AcceptJoinRequestResponse(
    val response: Boolean?,
    val message: String?,
    val status: Int?,
    val data: AcceptJoinRequestData?,
)
