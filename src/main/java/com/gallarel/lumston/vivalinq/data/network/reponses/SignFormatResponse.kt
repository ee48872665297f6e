/*
 * Same nullable wrapper shape, with SignDataFormat as its data.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

data class SignFormatResponse(
    val response: Boolean?,
    val message: String?,
    val status: Int?,
    val data: SignDataFormat?
)
