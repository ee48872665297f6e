/*
 * Models one room payload as a flat record: identity and status flags, audit timestamps, flight
 * schedule times held as UTC strings, and nested lists of messages, incidents, tasks, delays,
 * members, files and documents that reuse the database entity types. Most properties are nullable,
 * so a payload that omits a key still parses. Only stages has a Gson annotation, which maps the
 * JSON key roomStages onto it; every other property matches its JSON key by name.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

import com.google.gson.annotations.SerializedName
import com.gallarel.lumston.vivalinq.data.db.entities.Delay
import com.gallarel.lumston.vivalinq.data.db.entities.File
import com.gallarel.lumston.vivalinq.data.db.entities.Flight
import com.gallarel.lumston.vivalinq.data.db.entities.Format
import com.gallarel.lumston.vivalinq.data.db.entities.Icon
import com.gallarel.lumston.vivalinq.data.db.entities.Incident
import com.gallarel.lumston.vivalinq.data.db.entities.Message
import com.gallarel.lumston.vivalinq.data.db.entities.Passenger
import com.gallarel.lumston.vivalinq.data.db.entities.Process
import com.gallarel.lumston.vivalinq.data.db.entities.RoomExtraField
import com.gallarel.lumston.vivalinq.data.db.entities.RoomKeyField
import com.gallarel.lumston.vivalinq.data.db.entities.RoomStage
import com.gallarel.lumston.vivalinq.data.db.entities.Task

/**
 * Not every parameter has a default, so Gson builds this class without calling the Kotlin
 * constructor; the defaults shown are then not applied to absent keys. Only timer, staUTC and
 * stdUTC are var, so they alone can be reassigned after parsing.
 */
data class RoomStructSocket(
    val _id: String? = null,
    val scheduledTo: String? = null,
    val roomType: String? = null,
    val incidenceIcon: String?,
    val status: String?,
    val trash: Boolean? = null,
    val alive: Boolean?,
    val title: String? = null,
    val description: String? = null,
    val createdBy: String? = null,
    val updatedBy: String? = null,
    val lastActivity: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val icon: Icon? = null,
    val keyField: RoomKeyField? = null,
    var timer: String? = null,
    var staUTC: String? = null,
    var stdUTC: String? = null,
    val etdUTC: String? = null,
    val etaUTC: String? = null,
    val atdUTC: String? = null,
    val ataUTC: String? = null,
    val flightOperation: Flight? = null,
    val flightOperationId: Int? = null,
    val passengers: Passenger?,
    val memberships: List<MembershipStructSocket>?,
    val seatManifest: SeatManifestData?,
    val messages: List<Message>?,
    val incidents: List<Incident>?,
    val incidentsDone: List<Incident>,
    val tasks: List<Task>?,
    val taskDone: List<Task>?,
    val delays: List<Delay>?,
    val users: List<UserData>?,
    val files: List<File>?,
    val documents: List<DocumentData>?,
    val extraFields: List<RoomExtraField>,
    val processes: List<Process>,
    @SerializedName("roomStages")
    val stages: List<RoomStage>? =null,
    val formats: List<Format>

    )
