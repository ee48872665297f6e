/*
 * Plain value holder for one report file's metadata.
 */
package com.gallarel.lumston.vivalinq.data.db.entities

/**
 * Not annotated as a Room entity.
 */
data class FlightReport(
    val id: Int,
    val fileName: String?,
    val mimeType: String?,
    val filePath: String?,
    val roomLocalId: Int?,
    val reportVersion: Int?,
    val reportType: String?,
    val position: Int?,
    val signed: Int?,
)
