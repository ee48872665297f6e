package com.gallarel.lumston.vivalinq.data.db.entities

import androidx.room.PrimaryKey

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
