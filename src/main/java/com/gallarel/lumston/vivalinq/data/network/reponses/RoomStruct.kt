/*
 * Describes one room as returned by the network layer, parsed from JSON with Gson. Each JSON key
 * matches a property name except stages, which is read from "roomStages". The class holds the
 * room's own metadata, its scheduled and actual times as unparsed strings, the linked flight
 * operation, and nested lists of messages, incidents, tasks, delays, files, processes, stages and
 * formats. Every property is nullable, so callers must handle a missing value.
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
 * Some parameters have no default, so the class has no no-argument constructor, and Gson then
 * builds instances without calling the constructor. A key missing from the JSON therefore leaves
 * its property null, and a missing list stays null rather than empty. Only timer, staUTC and
 * stdUTC are var, so only they can be reassigned after parsing.
 */
data class RoomStruct(

    val _id : String? = null,

    val scheduledTo : String? = null,

    val roomType : String? = null,

    val incidenceIcon : String?,

    val status : String?,

    val trash : Boolean? = null,

    val alive : Boolean?,

    val title : String? = null,

    val description : String? = null,

    val createdBy : String? = null,

    val updatedBy : String? = null,

    val lastActivity : String? = null,

    val createdAt : String? = null,

    val updatedAt : String? = null,

    val icon : Icon? = null,

    val keyField : RoomKeyField? = null,

    var timer : String? = null,

    var staUTC : String? = null,

    var stdUTC : String? = null,

    val etdUTC : String? = null,

    val etaUTC : String? = null,

    val atdUTC : String? = null,

    val ataUTC : String? = null,

    val flightOperation : Flight? = null,

    val flightOperationId : Int? = null,

    val passengers: Passenger?,

    val memberships: List<MembershipStruct>?,

    val seatManifest: SeatManifestData?,

    val messages : List<Message>?,

    val incidents : List<Incident>?,

    val incidentsDone : List<Incident>?,

    val tasks : List<Task>?,

    val taskDone : List<Task>?,

    val delays : List<Delay>?,

    val users : List<String>?,

    val files : List<File>?,

    val documents: List<DocumentData>?,

    val extraFields: List<RoomExtraField>?,

    val processes : List<Process>?,

    @SerializedName("roomStages")
    val stages : List<RoomStage>? = null,

    val roomFormats : List<Format>? = null,

    val formats: List<Format>?
)
