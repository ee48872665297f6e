/*
 * Room entity for roomUser rows, each pairing a userId with a roomId under a generated key.
 */
package com.gallarel.lumston.vivalinq.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "roomUser")
data class RoomUser (
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,
    val userId: Int? = null,
    val roomId: Int? = null
)
