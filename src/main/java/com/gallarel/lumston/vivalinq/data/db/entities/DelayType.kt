package com.gallarel.lumston.vivalinq.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Delay type
 */
@Entity(tableName = "delay_types")
data class DelayType(
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,
    val _id: String? =null,
    val codeDelays: String? =null,
    val createdBy: String? =null,
    val updatedBy: String?=null,
    val createdAt: String? =null,
    val updatedAt: String? =null,
    val timeDelay: Int? =null,
    val alive: String?=null,
    @SerializedName(value = "nameCodeDelays")
    val name: String? =null,
    val trash: Boolean? =null,
    @SerializedName(value = "grupo")
    val group: String? = null,
    @SerializedName(value = "tipo")
    val type: String? = null
)
