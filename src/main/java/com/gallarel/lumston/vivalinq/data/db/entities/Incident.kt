/*
 * Models one incident as a row of the Room table "incidents" and as a JSON object read through
 * Gson. The constructor holds the stored and serialized fields, and the class body adds per-object
 * state for downloads, selection and attached files.
 */
package com.gallarel.lumston.vivalinq.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.gallarel.lumston.vivalinq.data.network.reponses.UserAuthData

/**
 * A null id lets Room assign the next key on insert, while _id holds a separate string identifier.
 * comments maps to the JSON key "comment", and sent starts as true unless a value is passed.
 */
@Entity(tableName = "incidents")
data class Incident(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    var _id: String? = null,
    @SerializedName("comment")
    var comments: String? = null,
    var room: String? = null,
    var incidence: String? = null,
    var file: String? = null,
    val process: String? = null,
    var stage: String? = null,
    var done: Boolean? = null,
    val priority: Int? = null,
    var message: String? = null,
    var messageLocalId: Int? = null,
    var answerComments: String? = null,
    var answer: String? = null,
    var evidence: String? = null,
    var solvedBy: String? = null,
    val prevIncidence: String? = null,
    var solvedAt: String? = null,
    var alive: Boolean? = null,
    val trash: Boolean? = null,
    var createdBy: String? = null,
    var updatedBy: String? = null,
    var createdAt: String? = null,
    var updatedAt: String? = null,
    var sent: Boolean? = true,
    var filesIds: List<String>? = null,
    var category: String? = null,
    var incidenceType: String? = null,
    var filePath: String? = null,
    var flightOperationId: Int? = null,
    val flightOperation: String? = null
) {

    /**
     * These body properties lie outside the primary constructor, so copy, equals and hashCode of
     * this data class ignore them.
     */
    var isDownloading: Boolean = false

    var creator: UserAuthData? = null
        private set

    var incidenceTypeSelected: IncidentType? = null
        private set

    var evidenceFile: File? = null

    var isSelected: Boolean = false

    var files: List<File>? = null

}
