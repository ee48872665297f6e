/*
 * Task record read from the network, tying a room and name to an assignee, a message, an optional
 * file and creator details.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

import com.google.gson.annotations.SerializedName
import com.gallarel.lumston.vivalinq.data.db.entities.File
import com.gallarel.lumston.vivalinq.data.db.entities.Message
import com.gallarel.lumston.vivalinq.data.db.entities.User

/**
 * Most fields default to null, but assignedTo, message and creator have no default and must be
 * passed when built in code. The JSON key taskDate fills date through SerializedName, and
 * flightOperationId is the only var, so it alone can change after parsing.
 */
data class TaskData(val _id: String? = null, val room: String? = null, val name: String? = null,
                    @SerializedName("taskDate") val date: String? = null, val assignedTo: User,
                    var flightOperationId: Int? = null, val updatedBy: String? = null, val createdAt: String? = null,
                    val updatedAt: String? = null, val createdBy: String? = null, val alive: Boolean? = null,
                    val message: Message, val file: File?, val creator: UserAuthData)
