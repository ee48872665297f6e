/*
 * Envelope for a task reply; unlike the task-done reply, every field here is non-null.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

data class TaskResponse(
    val message: String,
    val response: Boolean,
    val status: Int,
    val data: TaskData
)
