/*
 * Holds the payload of an incident reply: the nested Incident, Message and File entities, the flat
 * string, number and flag fields, the attached files, and the affected RoomStage and Process.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

import com.gallarel.lumston.vivalinq.data.db.entities.File
import com.gallarel.lumston.vivalinq.data.db.entities.Incident
import com.gallarel.lumston.vivalinq.data.db.entities.IncidentType
import com.gallarel.lumston.vivalinq.data.db.entities.Message
import com.gallarel.lumston.vivalinq.data.db.entities.RoomStage
import com.gallarel.lumston.vivalinq.data.db.entities.Process

/**
 * Only incidence, message, file, files, stageAffected and processAffected have no defaults, so
 * every construction must pass them, even as null. The stage, createdAt and updatedAt fields are
 * var and can be reassigned after construction.
 */
data class IncidentData(
    val incidence: Incident?,
    val message: Message?,
    val file: File?,
    val _id: String? = null,
    val comment: String? = null,
    val room: String? = null,
    val incidenceType: String? = null,
    var stage: String? = null,
    val flightOperationId: Int? = null,
    val createdBy: String? = null,
    val updatedBy: String? = null,
    var createdAt: String? = null,
    var updatedAt: String? = null,
    val alive: Boolean? = null,
    val creator: UserAuthData? = null,
    val incidenceTypeSelected: IncidentType? = null,
    val files: MutableList<File>?,
    val stageAffected: RoomStage?,
    val processAffected: Process?

)
