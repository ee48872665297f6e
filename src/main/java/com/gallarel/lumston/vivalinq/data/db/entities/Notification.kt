package com.gallarel.lumston.vivalinq.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * read defaults to false but accepts null; id, createdAt and read cannot be reassigned after
 * construction.
 */
@Entity(tableName = "notifications")
data class Notification(
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,
    var title: String? = null,
    var text: String? = null,
    val createdAt: String? = null,
    var notificationType:String? = null,
    val read: Boolean?=false,
    var room: String? = null,
    var format: String? = null,
    //This property is going to be null or contain the info
    var incidence: String? = null,
    var task: String? = null,

    //Extra info
    var delay: String? = null,
    var message: String? = null
)
