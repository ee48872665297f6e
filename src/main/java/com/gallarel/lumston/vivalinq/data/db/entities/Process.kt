/*
 * Room entity for the processes table: the id defaults to null so the database assigns it on
 * insert, and every column is optional.
 */
package com.gallarel.lumston.vivalinq.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "processes")
data class Process(
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,
    val _id: String? = null,
    val trash: Boolean? = null,
    val alive: Boolean? = null,
    val keyField: String? = null,
    val value: String? = null,
    val room: String? = null,
    val createdBy: String? = null,
    val updatedBy: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null
) {
    /**
     * Declared in the class body, so equals, hashCode, copy and toString ignore it.
     */
    var extraFields: List<RoomExtraField>? = null
}
