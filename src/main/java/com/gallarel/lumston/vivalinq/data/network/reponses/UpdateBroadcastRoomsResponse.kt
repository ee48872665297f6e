/*
 * Wraps one update-broadcast-rooms reply: flag, message, status code and payload, each nullable.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

data class UpdateBroadcastRoomsResponse(
    val response: Boolean?,
    val message: String?,
    val status: Int?,
    val data: UpdateBroadcastRoomsData?,
)
