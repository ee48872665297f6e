/*
 * Response envelope whose data field, unlike the other three, is a non-null
 * PrivateFormatFinishedData.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

data class PrivateFormatFinishedResponse(
    val response: Boolean?,
    val message: String?,
    val status: Int?,
    val data: PrivateFormatFinishedData
)
