/*
 * Room entity for the Room_Stage_Format table; a null id lets Room auto-generate the key when the
 * row is inserted.
 */
package com.gallarel.lumston.vivalinq.data.db.entities

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "Room_Stage_Format")
data class RoomStageFormat (
    @PrimaryKey(autoGenerate = true)
    val id: Int?,
    val _id: String?,
    val roomLocalId: Int?,
    val roomsStagesLocalId: Int?,
    val name: String,
    val description: String?,
    val finishedBy: String,
    val version: Int,
    val status: Int?,
    val room: String,
    val format: String,
    val stage: String,
    val isRequired: Boolean,
    val notify: Boolean,
    val sign: Boolean,
    val createdAt: String?,
    val createdBy: String,
    val updatedAt: String,
    val updatedBy: String,
    val formatRequired: Int?,
    val alive: Boolean?,
    val trash: Boolean?
)
{
    @Ignore var questions: List<FormatQuestion>? = null
}
