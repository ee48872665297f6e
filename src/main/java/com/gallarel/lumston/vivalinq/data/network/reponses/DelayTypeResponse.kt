/*
 * Wraps a DelayTypeData payload with a response flag, message and status, all nullable.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

data class DelayTypeResponse (
    val response: Boolean?,
    val message: String?,
    val status: Int?,
    val data: DelayTypeData?
)
