/*
 * Defines a Room row for the delays table that Gson can also fill from JSON, so one class holds
 * both stored and parsed delay records.
 */
package com.gallarel.lumston.vivalinq.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Room assigns the local key id when it is null on insert, separate from the string _id. Gson
 * reads JSON "comment", "delayCode" and "time" into comments, delay and duration.
 */
@Entity(tableName = "delays")
data class Delay(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    val _id: String? =null,
    val alive: Boolean? =null,
    @SerializedName(value = "comment")
    val comments: String? =null,
    val createdAt: String? =null,
    val createdBy: String? =null,
    @SerializedName(value = "delayCode")
    val delay: String? =null,
    @SerializedName(value = "time")
    val duration: String? =null,
    var file: String?=null,
    var message: String? = null,
    val process: String? =null,
    val room: String? =null,
    val stage: String? =null,
    val trash: Boolean? =null,
    val updatedAt: String? =null,
    val updatedBy: String? =null,
    var sent: Boolean?= null,
    var flightOperationId: Int?=null,
    val flightOperation: String? = null
)
