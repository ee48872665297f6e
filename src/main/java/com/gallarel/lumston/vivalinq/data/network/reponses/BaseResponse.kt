/*
 * The same three nullable fields that the payload-carrying response classes declare next to their
 * data.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

data class BaseResponse(
    val response: Boolean?,
    val message: String?,
    val status: Int?
)
