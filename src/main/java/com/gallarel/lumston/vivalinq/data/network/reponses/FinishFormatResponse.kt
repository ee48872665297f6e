/*
 * Wraps a non-null FinishFormatData payload with response, message and status fields, each of
 * which may be null.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

data class FinishFormatResponse(
    val response: Boolean?,
    val message: String?,
    val status: Int?,
    val data: FinishFormatData
)
