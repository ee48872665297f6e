/*
 * Wraps the non-null list of join requests carried in a response payload.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

data class AllJoinRequestsData(
    val joinRequests: List<JoinRequestStruct>
)
