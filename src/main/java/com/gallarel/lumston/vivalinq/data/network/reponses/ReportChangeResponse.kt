/*
 * Envelope with nullable response, message and status but a required ReportChangeData payload.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

data class ReportChangeResponse(
    val response: Boolean?,
    val message: String?,
    val status: Int?,
    val data: ReportChangeData
)
