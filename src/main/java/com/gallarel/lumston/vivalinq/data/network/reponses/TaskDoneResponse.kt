/*
 * Wraps a task-done payload with a success flag, message and status code.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

data class TaskDoneResponse(
    val response: Boolean? = null,
    val message: String? = null,
    val status: Int? = null,
    val data: TaskDoneData?
)
