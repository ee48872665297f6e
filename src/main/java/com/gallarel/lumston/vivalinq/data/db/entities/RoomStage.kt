package com.gallarel.lumston.vivalinq.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Leaving id null lets Room assign a new key on insert.
 */
@Entity(tableName = "rooms_stages")
data class RoomStage(

        @PrimaryKey(autoGenerate = true)
        val id: Int? = null,
        val _id: String? = null,
        val time: String? = null,
        val flightOperationId: Int? = null,
        @SerializedName("stageId")
        val stage: String? = null,
        @SerializedName("nameStage")
        val name: String? = null,
        var status: Int? = 0,
        val type: String? = null,
        @SerializedName("roomId")
        val room: String? = null,
        val process: String? = null,
        val businessDays: Boolean? = null,
        val roomLocalId: Int? = null,
        val createdAt: String? = null,
        val createdBy: String? = null,
        var updatedAt: String? = null,
        val updatedBy: String? = null,
        val trash: Boolean? = null,
        val alive: Boolean? = null,
        @SerializedName("diagramLvl")
        val diagramLevel: Int? = null,
        val totalStages: Int? = null,
        val affectedReturnFlight: Boolean? = null,
        val aproxEndStage: String? = null,
        val timePrevETD: Int? = null,
        val typeTime: Int? = null


) {
    // Filled in by Gson during deserialization; not part of equals/hashCode/copy.
    @SerializedName("roomStageFormats")
    var roomStageFormats: List<Format>? = null
        /**
         * Outside code can only read the list; Gson still writes it through the field by
         * reflection.
         */
        private set
}
