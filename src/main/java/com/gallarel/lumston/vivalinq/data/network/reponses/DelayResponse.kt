/*
 * Wraps one DelayData payload with a response flag, message and status, all nullable.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

data class DelayResponse (
    val response: Boolean?,
    val message: String?,
    val status: Int?,
    val data: DelayData?
)
