package com.gallarel.lumston.vivalinq.data.network.requests

import com.google.gson.annotations.SerializedName

/**
 * flightOperationId (null in rooms without a flight), taskDate and assignetTo may be null; assignetTo can be set after construction.
 */
data class TaskRequestBody(
    val room: String,
    val flightOperationId: Int?,
    val name: String,
    val taskDate: String?,
    @SerializedName("assignedTo")
    var assignetTo: String? = null
)
