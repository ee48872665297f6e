/*
 * Response envelope like the others, but its NewJoinRequestData payload is declared non-null.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

data class NewJoinRequestResponse(
    val response: Boolean?,
    val message: String?,
    val status: Int?,
    val data: NewJoinRequestData
)
