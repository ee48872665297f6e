/*
 * Join requests envelope in which every field, including the payload, may be null.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

data class AllJoinRequestsReponse(
    val response: Boolean?,
    val message: String?,
    val status: Int?,
    val data: AllJoinRequestsData?
)
