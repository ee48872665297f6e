/*
 * Pairs a sync outcome flag, message and status code with the synced user data.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

data class UserSyncResponse(
    val response: Boolean,
    val message: String,
    val status: Int,
    val data: UserSyncData
)
