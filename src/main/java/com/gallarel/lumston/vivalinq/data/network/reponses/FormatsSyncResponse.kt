/*
 * Wraps a FormatSyncStruct with response, message and status, all non-null here, unlike the
 * nullable ones in FinishFormatResponse.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

data class FormatsSyncResponse(
    val response: Boolean,
    val message: String,
    val status: Int,
    val data: FormatSyncStruct
)
