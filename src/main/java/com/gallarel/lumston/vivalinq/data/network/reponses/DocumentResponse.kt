/*
 * Wraps an optional Document entity with message, success flag and status.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

import com.gallarel.lumston.vivalinq.data.db.entities.Document

data class DocumentResponse(
    val message: String,
    val response: Boolean,
    val status: Int,
    val data: Document?
)
