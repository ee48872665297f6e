/*
 * Envelope whose nullable status sits next to a non-null payload that has its own status.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

data class AnswerResponse(
    val response: Boolean?,
    val message: String?,
    val status: Int?,
    val data: AnswerData
)
