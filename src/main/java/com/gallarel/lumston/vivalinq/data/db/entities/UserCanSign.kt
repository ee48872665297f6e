/*
 * Room row in user_can_sign pairing a user and a document string with whether it is signed, false
 * by default.
 */
package com.gallarel.lumston.vivalinq.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "user_can_sign")
data class UserCanSign(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    val user: String? = null,
    val document: String? = null,
    var signed: Boolean? = false
)
