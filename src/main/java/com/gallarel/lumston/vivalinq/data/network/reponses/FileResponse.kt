/*
 * Envelope like EffectsResponse, except data may be null, so callers must handle an absent file.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

data class FileResponse(
    val response: Boolean?,
    val message: String?,
    val status: Int?,
    val data: FileB64Data?
)
