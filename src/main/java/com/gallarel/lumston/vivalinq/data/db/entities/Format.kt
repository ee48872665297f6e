package com.gallarel.lumston.vivalinq.data.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Room row whose local key id is left null so Room assigns it, while the server's id is kept in
 * _id. The alternate JSON names let format and survey payloads both map onto this class.
 * flightOperationId compares case-insensitively in queries. Every field has a default, so Gson
 * builds formats from the server through the no-argument constructor and their finishSent is true.
 */
@Entity(tableName = "formats", indices = [Index(value = ["_id"], unique = true)])
data class Format(
    @PrimaryKey(autoGenerate = true) val id: Int? = null,
    @SerializedName("_id") val _id : String? = null,
    @SerializedName(value = "formatName", alternate = ["name", "surveyName"]) val name: String?=null,
    @SerializedName(value = "description", alternate = ["surveyDescription"]) val description: String?=null,
    var finishedBy: String?=null,
    val version: Int? = null,
    @SerializedName("roomId") var room: String?=null,
    var roomType: String? = null,
    @SerializedName(value = "formatId", alternate = ["surveyId"]) var format: String?=null,
    var status: Int? = null,
    var stage: String?=null,
    @SerializedName("formatRequired") val isRequired: Boolean? = null,
    val idx: Int? = null,
    val notify: Boolean? = null,
    var sign: Boolean? = null,
    var signed: Boolean? = false,
    var pdfPath: String? = null,
    var locaPdfPath: String? = null,
    val prevFormat: String? = null,
    var finishedAt: String? = null,
    val process: String? = null,
    val createdAt: String? = null,
    val createdBy: String? = null,
    val updatedAt: String? = null,
    val updatedBy: String? = null,
    val trash: Boolean? = null,
    val alive: Boolean? = null,
    var finishSent: Boolean = true,
    var updates: Boolean? = null,
    @ColumnInfo(collate = ColumnInfo.NOCASE) val flightOperationId: String? = null,
    val isSurvey: Boolean = false,
    @SerializedName(value = "flightName", alternate = ["fligthName"]) val flightName: String? = null,
    val roomName: String? = null,
    val surveyType: Int? = null
) {
    // Not stored by Room, so questions must be saved and loaded separately. Declared outside the
    // constructor, so equals, hashCode and copy ignore it.
    @Ignore var questions: List<FormatQuestion>? = null
}
