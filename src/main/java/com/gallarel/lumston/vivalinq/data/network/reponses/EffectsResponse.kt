/*
 * Response envelope pairing nullable response, message and status values with an EffectsData
 * payload that cannot be null.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

data class EffectsResponse(
    val response: Boolean?,
    val message: String?,
    val status: Int?,
    val data: EffectsData
)
