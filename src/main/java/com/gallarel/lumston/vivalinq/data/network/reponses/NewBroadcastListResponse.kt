/*
 * Response envelope whose flag, message, status and NewBroadcastListData payload may each be null.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

data class NewBroadcastListResponse(
    val response: Boolean?,
    val message: String?,
    val status: Int?,
    val data: NewBroadcastListData?
)
