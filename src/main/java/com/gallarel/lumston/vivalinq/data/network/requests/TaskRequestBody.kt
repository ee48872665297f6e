package com.gallarel.lumston.vivalinq.data.network.requests

/**
 * Only taskDate and assignetTo may be null; assignetTo can be set after construction.
 */
data class TaskRequestBody(
    val room: String,
    val flightOperationId: Int,
    val name: String,
    val taskDate: String?,
    var assignetTo: String? = null
)
