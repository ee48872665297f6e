/*
 * Sends task creation and resolution to the server through Api. Each method wraps one call in the
 * inherited apiRequest helper. A task can be created from a single request object, or from
 * separate multipart parts with optional attachments.
 */
package com.gallarel.lumston.vivalinq.data.repositories.remote

import com.gallarel.lumston.vivalinq.data.network.Api
import com.gallarel.lumston.vivalinq.data.network.SafeApiRequest
import com.gallarel.lumston.vivalinq.data.network.reponses.TaskDoneResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.TaskResponse
import com.gallarel.lumston.vivalinq.data.network.requests.TaskRequestBody
import okhttp3.MultipartBody
import okhttp3.RequestBody

class TaskRepository(val api: Api) : SafeApiRequest() {
    /**
     * Sends the whole task as one TaskRequestBody object instead of as separate parts.
     */
    suspend fun createTask(task: TaskRequestBody): TaskResponse {
        return apiRequest { api.saveTask(task) }
    }

    /**
     * This overload sends every field as its own RequestBody part, and each file as a part of its own.
     */
    suspend fun createTask(
        room: RequestBody,
        flightOperationId: RequestBody?,
        name: RequestBody,
        responsable: RequestBody?,
        date: RequestBody,
        files: List<MultipartBody.Part>?
    ): TaskResponse {
        return apiRequest {
            api.saveTaskVivaWithFile(room, flightOperationId, name, responsable, date, files)
        }
    }

    /**
     * JvmSuppressWildcards keeps the JVM signature as List<RequestBody> rather than a wildcard
     * type. Before the call, tasks is copied into a new mutable list.
     */
    suspend fun resolveTask(
        room: RequestBody,
        task: RequestBody,
        answer: RequestBody,
        comment: RequestBody,
        files: MultipartBody.Part?,
        tasks: List<@JvmSuppressWildcards RequestBody>
    ): TaskDoneResponse {
        return apiRequest { api.resolveTask(room, task, answer, comment, files, tasks.toMutableList()) }
    }
}
