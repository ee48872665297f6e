package com.gallarel.lumston.vivalinq.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every field is nullable but has no default, so each must be passed.
 */
@Entity(tableName = "atypical")
data class Atypical(
    @PrimaryKey(autoGenerate = true)
    val id: Int?,
    val roomId: String?,
    val roomLocalId: Int?,
    val userId: String?,
    val atypicalId: Int?
)
