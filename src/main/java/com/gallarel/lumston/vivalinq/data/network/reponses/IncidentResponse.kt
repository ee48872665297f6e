/*
 * Wraps an incident reply with a flag, a message, a status and IncidentData, all nullable and all
 * without defaults.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

data class IncidentResponse(
    val response: Boolean?,
    val message: String?,
    val status: Int?,
    val data: IncidentData?
)
