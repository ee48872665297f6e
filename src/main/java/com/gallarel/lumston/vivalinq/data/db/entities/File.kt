/*
 * Room entity for the "files" table: each row records a file's name, MIME type, size, remote and
 * local paths, thumbnail fields and flags, linked to a room and a message by their local ids.
 */
package com.gallarel.lumston.vivalinq.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "files")
data class File(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    var _id: String? = null,
    var room: String? = null,
    val roomLocalId: Int? = null,
    val isDocument: Boolean? = false,
    val trash: Boolean? = null,
    val alive: Boolean? = null,
    val createdBy: String? = null,
    val updatedBy: String? = null,
    var fileName: String? = null,
    var mimeType: String? = null,
    var filePath: String? = null,
    var size: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    var showableInMedia: Boolean? = true,
    var localFilePath: String? = null,
    val messageLocalId: Int? = null,
    val thumbnail: String? = null,
    val thumbnailName: String? = null,
    val thumbnailPath: String? = null
)
