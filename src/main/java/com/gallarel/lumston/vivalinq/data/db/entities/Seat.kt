/*
 * Room entity holding seat rows.
 */
package com.gallarel.lumston.vivalinq.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * autoGenerate is false, so callers supply each id; room is the only var field.
 */
@Entity(tableName = "seats")
data class Seat (
    @PrimaryKey(autoGenerate = false)
    val id: Int,
    val _id: String,
    var room: String,
    val PaxType: String?,
    val LiftStatus: String?,
    val Default: String?,
    val LegStatus: String?,
    val UnitDesignator: String?
)
