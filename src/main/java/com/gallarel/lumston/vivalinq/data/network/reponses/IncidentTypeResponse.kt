/*
 * Wraps an incident-type reply: a response flag, a message, a status and IncidentTypeData, all
 * nullable and without defaults.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

data class IncidentTypeResponse(
    val response: Boolean?,
    val message: String?,
    val status: Int?,
    val data: IncidentTypeData?
)
