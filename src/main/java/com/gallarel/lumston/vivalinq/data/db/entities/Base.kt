package com.gallarel.lumston.vivalinq.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only id defaults to null; the other fields must be passed explicitly.
 */
@Entity(tableName = "bases")
data class Base(
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,
    val _id: String?,
    val base: String?,
    val ICAO: String?,
    val updatedAt: String?
)
