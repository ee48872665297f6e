/*
 * Room entity for the signs table, storing a base64 string and user per row.
 */
package com.gallarel.lumston.vivalinq.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "signs")
data class Sign(
    @PrimaryKey(autoGenerate = true)
    val id: Long? = null,
    val base64: String?,
    val user: String?
)
