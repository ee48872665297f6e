/*
 * Holds incident types as rows of the Room table incident_types; Gson fills them from JSON, where
 * the key nameTypeIncidence maps to name.
 */
package com.gallarel.lumston.vivalinq.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Room generates id on insert when it is null; _id is a separate string, and idStage has no
 * default, so every caller must pass it.
 */
@Entity(tableName = "incident_types")
data class IncidentType(
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,
    val _id: String? = null,
    val code: String? = null,
    val alive: Boolean? =null,
    val trash: Boolean? = null,
    @SerializedName("nameTypeIncidence")
    val name: String? = null,
    val idStage: String?,
    val createdBy: String ?=  null,
    val updatedBy: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? =null,
)
