/*
 * Three non-null strings plus a nullable RejectedByData carrying _id and rols.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

data class RejectJoinRequestData(
    val request: String,
    val user: String,
    val room: String,
    val rejectBy: RejectedByData?
)
