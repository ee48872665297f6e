package com.gallarel.lumston.vivalinq.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Here _id, nameRol and permissions are required and non-null.
 */
@Entity(tableName = "role_members")
data class RoleMember(
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,
    val _id: String,
    val nameRol: String,
    val permissions: List<String>,
    val createdBy: String?,
    val alive: Boolean?,
    val trash: Boolean?,
    val createdAt: String?
)
