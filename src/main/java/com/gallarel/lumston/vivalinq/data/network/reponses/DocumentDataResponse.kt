/*
 * Carries a report's metadata, version, signed flag and raw file bytes; only pathWBS and
 * reportLastModify may be null.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

data class DocumentDataResponse(
    val _id: String,
    val reportVersion: Int,
    val signed: Boolean,
    val pathWBS: String?,
    val reportLastModify: String?,
    val flightOperation: String,
    val reportType: String,
    val path: String,
    val createdAt: String,
    val updatedAt: String,
    val file: ByteArray
)
