package com.gallarel.lumston.vivalinq.services

import com.github.nkzawa.socketio.client.Ack
import com.github.nkzawa.socketio.client.Socket
import com.google.gson.Gson
import com.gallarel.lumston.vivalinq.data.db.entities.Incident
import com.gallarel.lumston.vivalinq.data.repositories.local.FileLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.IncidentLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.MessageRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.IncidentRepository
import com.gallarel.lumston.vivalinq.util.Coroutines
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URLConnection

/**
 * Holds the socket and the repositories; every lateinit repository must be assigned before
 * sendToApiIncidents runs.
 */
class ChatServiceViewModel {


    //socket io
    var socket: Socket? = null


    lateinit var localMessages: MessageRepository
    lateinit var fileLocalRepo: FileLRepository
    lateinit var incidentLRepository: IncidentLRepository


    lateinit var incidentRepository: IncidentRepository

    // Sends the incident with its files to the API, then stores the answer in the local database
    fun sendToApiIncidents(incident: Incident, files: List<java.io.File>?) {
        // Nothing is sent or stored unless the socket reports connected; the work then runs
        // through Coroutines.io.
        if (socket?.connected()!!)
            Coroutines.io {
                // Any exception, including a null required incident field hit by !!, ends the send
                // silently with no local row changed.
                try {
                    //get message
                    val message = localMessages.getMessage(incident.message!!)

                    //get  file
                    val fileL = incident.file?.let { fileLocalRepo.getFile(it) }

                    // room, comments, incidence and flightOperation must be non-null.
                    val room = RequestBody.create(MultipartBody.FORM, incident.room!!)
                    val comment = RequestBody.create(MultipartBody.FORM, incident.comments!!)
                    val incidence = RequestBody.create(MultipartBody.FORM, incident.incidence!!)

                    val operationName =
                        RequestBody.create(MultipartBody.FORM, incident.flightOperation!!)
                    val operationId =
                        RequestBody.create(MultipartBody.FORM, incident.flightOperationId.toString())
                    val priority =
                        RequestBody.create(MultipartBody.FORM, incident.priority.toString())


                    val process =
                        incident.process?.let { RequestBody.create(MultipartBody.FORM, it) }
                    val stage = incident.stage?.let { RequestBody.create(MultipartBody.FORM, it) }
                    val prevIncidence =
                        incident.prevIncidence?.let { RequestBody.create(MultipartBody.FORM, it) }

                    // create the list of Parts from the given files
                    val fileRequest: MutableList<MultipartBody.Part> = ArrayList()
                    if (files != null) {
                        for (file in files) {
                            // The MIME type is guessed from the file name extension only.
                            val mimeType = URLConnection.guessContentTypeFromName(file.name)
                            val fileRequestPart = MultipartBody.Part.createFormData(
                                "file",
                                file.name,
                                RequestBody.create(MediaType.parse(mimeType), file)
                            )

                            fileRequest.add(fileRequestPart)
                        }
                    }

                    // Only the first file part is passed to the API.
                    val file: MultipartBody.Part? = fileRequest[0]


                    val result2 = incidentRepository.saveIncidentViva(
                        room, comment, incidence, operationId, operationName,file)
                    // Local data is updated only on HTTP 200.
                    if (result2.status == HttpURLConnection.HTTP_OK) {



                        val gson = Gson()
                        // The reply is serialized with Gson and reparsed so it can be emitted as
                        // an org.json object.
                        val obj = JSONObject(gson.toJson(result2.data))

                        // the server acknowledgement is not used
                        socket?.emit("incidence", obj, Ack { })


                        val messageToUpdate = result2.data?.message
                        val fileToUpdate = result2.data?.file
                        val incidentToUpdate = result2.data?.incidence



                        //update messageL

                        if (fileToUpdate != null) {
                            // The message points at the server file _id, while the local id and
                            // path are kept so the stored file row and its file stay linked.
                            messageToUpdate?.file = fileToUpdate._id
                            fileToUpdate.id = fileL?.id
                            fileToUpdate.localFilePath = fileL?.localFilePath

                            //update file
                            fileLocalRepo.updateFile(fileToUpdate)
                        }

                        // Keeps the local id so the update targets the row the message was read
                        // from.
                        messageToUpdate?.id = message.id
                        messageToUpdate?.sent = 1
                        messageToUpdate?.status = 1
                        messageToUpdate?.seen = 1

                        //update message
                        messageToUpdate?.let { localMessages.updateMessage(it) }


                        //update incidenteL
                        incidentToUpdate?._id = result2.data?._id
                        // The local id, filesIds and filePath come from the local incident; the
                        // other fields come from the server reply.
                        incidentToUpdate?.id = incident.id
                        incidentToUpdate?.flightOperationId = result2.data?.flightOperationId
                        incidentToUpdate?.filesIds = incident.filesIds
                        incidentToUpdate?.message = messageToUpdate?._id
                        incidentToUpdate?.file = fileToUpdate?._id
                        incidentToUpdate?.filePath = incident.filePath
                        incidentToUpdate?.comments = result2.data?.comment
                        incidentToUpdate?.stage = result2.data?.stage
                        incidentToUpdate?.createdAt = result2.data?.createdAt
                        incidentToUpdate?.createdBy = result2.data?.createdBy
                        incidentToUpdate?.updatedBy = result2.data?.updatedBy
                        incidentToUpdate?.updatedAt = result2.data?.updatedAt
                        // Both incidence and incidenceType take the server incidenceType.
                        incidentToUpdate?.incidence = result2.data?.incidenceType
                        incidentToUpdate?.incidenceType = result2.data?.incidenceType
                        incidentToUpdate?.alive = true
                        incidentToUpdate?.room = result2.data?.room
                        incidentToUpdate?.sent = true

                        // With no incidence in the reply, the local incident is left as it was.
                        if (incidentToUpdate != null) {
                            incidentLRepository.updateIncident(incidentToUpdate)
                        }
                    }
                } catch (e: Exception) {

                }
            }
    }
}
