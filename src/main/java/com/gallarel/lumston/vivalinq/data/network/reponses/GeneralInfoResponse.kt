/*
 * Wraps a numeric status, a message and a success flag around GeneralInfoData.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

data class GeneralInfoResponse(
    val status: Int,
    val message: String,
    val response: Boolean,
    val data: GeneralInfoData
)
