/*
 * Nullable response, message, status and data wrapper, with SignData as data.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

data class SignDocumentResponse(
    val response: Boolean?,
    val message: String?,
    val status: Int?,
    val data: SignData?
)
