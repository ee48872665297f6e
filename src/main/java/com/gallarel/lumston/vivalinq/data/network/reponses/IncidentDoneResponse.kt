/*
 * Wraps an incident-done reply: a response flag, a message, a status and a required nullable data
 * payload.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

data class IncidentDoneResponse(
    val response: Boolean? = null,
    val message: String? = null,
    val status: Int? = null,
    val data: IncidenDonetData?
)
