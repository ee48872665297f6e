/*
 * Reply to a broadcast-name update: required message, flag and status, plus a nullable broadcast.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

import com.gallarel.lumston.vivalinq.data.db.entities.Broadcast

data class UpdateBroadcastNameResponse(
    val message: String,
    val response: Boolean,
    val status: Int,
    val data: Broadcast?
)
