package com.gallarel.lumston.vivalinq.data.network.reponses

/**
 * BaseResponse fields plus an optional payload of broadcast messages.
 */
data class BroadcastMessageResponse(
    val response: Boolean?,
    val message: String?,
    val status: Int?,
    val data: BroadcastMessageData?
) // ?hey this may be null
