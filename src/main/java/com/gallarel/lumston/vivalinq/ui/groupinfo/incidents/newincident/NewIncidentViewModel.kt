/*
 * Builds a new incident from form fields that the screen sets. It saves the incident, a linked
 * chat message and one file record per attachment to the local database, then tells the listener
 * it succeeded. If the chat socket is connected, it then uploads the incident as a multipart
 * request. On a 200 reply it broadcasts the returned data over the socket and rewrites the local
 * message and incident with the server's values, keeping the local row ids. The loader methods
 * fill the pickers for the current room and report results and errors through newIncidentListener
 * on the main thread.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.newincident

import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModel
import com.github.nkzawa.socketio.client.Ack
import com.google.gson.Gson
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.File as FileEntity
import com.gallarel.lumston.vivalinq.data.db.entities.Incident
import com.gallarel.lumston.vivalinq.data.db.entities.Message
import com.gallarel.lumston.vivalinq.data.db.entities.Process
import com.gallarel.lumston.vivalinq.data.db.entities.RoomStage
import com.gallarel.lumston.vivalinq.data.repositories.local.FileLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.IncidentLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.MessageRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.IncidentRepository
import com.gallarel.lumston.vivalinq.services.ChatService
import com.gallarel.lumston.vivalinq.util.Coroutines
import com.gallarel.lumston.vivalinq.util.DateFormatUtil
import com.gallarel.lumston.vivalinq.util.PreferencesManager
import java.io.File
import java.net.URLConnection
import java.util.UUID
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject

class NewIncidentViewModel (
    val incidentLRepository : IncidentLRepository,
    val incidentRepository : IncidentRepository,
    val localMessages : MessageRepository,
    val fileLocalRepo : FileLRepository
) :ViewModel() {


    /**
     * Receives all results and errors; while it is null, every callback is dropped without notice.
     */
    var newIncidentListener : NewIncidentListener? = null
    /**
     * Used only to read the "none" string resource for placeholder entries, so it must be assigned
     * before getPrevIncidents, getFolios or getStages() run, or lateinit throws.
     */
    lateinit var context: Context
    /**
     * Room key for every query and for saveIncident; the loaders assert it is non-null with !!.
     */
    var room : String ?= null
    /**
     * saveIncident overwrites this with the first entry of files when files is non-empty.
     */
    var file : File ?= null
    var files : List<File> ?= null
    var flightOperation : String ?= null
    var flightOperationId : Int ?= null
    var process : String ?= null
    var stage : String ?= null
    var priority : Int ?= null
    var incidence : String ?= null
    var comments : String ?= null
    var prevIncidence : String ?= null
    var responsible : String ?= null
    /**
     * The "_id" value read from preferences becomes the author of the local message.
     */
    var pref : PreferencesManager = PreferencesManager()

    /**
     * Does nothing unless room, comments and incidence are all non-empty; with comments = ""
     * nothing is saved and no listener callback fires.
     */
    fun saveIncident(){
        if(!room.isNullOrEmpty()  && !comments.isNullOrEmpty() && !incidence.isNullOrEmpty()){

            var mimeType : String? = ""
            file?.let { mimeType = URLConnection.guessContentTypeFromName(it.name) }
            Coroutines.main {

                // Create message for local db:
                val idMessage = UUID.randomUUID().toString()
                // One timestamp is shared by the message and the incident so both carry the same
                // creation time.
                val currentTimeUTC = DateFormatUtil.getCurrentTimeUTC()
                // sent = 0 marks the message as not yet delivered; a successful upload later
                // rewrites it with sent = 1.
                val message = Message(
                    _id = idMessage,
                    text = comments,
                    room = room,
                    createdAt = currentTimeUTC,
                    typeMessage = "incident",
                    createdBy = pref.getString("_id"),
                    sent = 0,
                    seen = 1,
                    status = 1
                )

                // Create incidence for local db:

                val incident = Incident(
                    _id = UUID.randomUUID().toString(),
                    comments = comments,
                    room = room,
                    incidence = incidence,
                    process = process,
                    stage = stage,
                    priority = priority,
                    message = idMessage,
                    prevIncidence = prevIncidence,
                    alive = false,
                    createdAt = currentTimeUTC,
                    category = incidence,
                    flightOperationId = flightOperationId,
                    flightOperation = flightOperation
                )

                // Holds one fresh UUID per attached file, in the same order as files; the list is
                // stored on the incident as filesIds.
                val listIds : MutableList<String> = mutableListOf()

                files?.let {
                    for (i in 0 until it.size){
                        val f = files?.get(i)
                        val pth = files?.get(i)
                        val id = UUID.randomUUID().toString()
                        listIds.add(id)

                        val mT = URLConnection.guessContentTypeFromName(f?.name)

                        // Only the first attachment becomes the incident's and message's main
                        // file; with three files, index 0 is linked here and all three ids stay in
                        // filesIds.
                        if (i == 0){
                            file = f
                            incident.file = id
                            message.file = id
                            message.filePath = file?.absolutePath
                        }
                        val localFile = FileEntity(
                            _id = id,
                            room = room,
                            fileName = f?.name,
                            mimeType = mT,
                            size = f?.length().toString(),
                            localFilePath = pth?.absolutePath
                        )
                        // The local row id returned by the insert is copied back onto the entity.
                        val id2 = fileLocalRepo.saveFile(localFile)
                        localFile.id = id2.toInt()
                    }
                }

                // Stays an empty list when files is null.
                incident.filesIds = listIds.toList()

                file?.let {
                    val idFile = UUID.randomUUID().toString()
                    val fileEntity = FileEntity(
                        _id = idFile,
                        localFilePath = file?.absolutePath,
                        room = room,
                        fileName = file?.name,
                        mimeType = mimeType,
                        size = file?.length().toString(),
                        createdAt = currentTimeUTC
                    )
                }

                // 1. Save local:
                val id = incidentLRepository.saveIncident(incident)
                // Keeps the local row id so the later updateIncident in sendToApiIncidents targets
                // this same row instead of inserting a new one.
                incident.id = id.toInt()
                incidentLRepository.saveTmpMessage(message)

                // 2 Callbacks:
                newIncidentListener?.onSuccess()

                // 3. Remote: // Send to api
                sendToApiIncidents(incident, files)

            }
        }
    }


    /**
     * Uploads the incident and its files, then on success replaces the local draft message and
     * incident with server data; all failures go to onFailure on the main thread.
     */
    fun sendToApiIncidents(
        incident: Incident,
        files: List<File> ?= null
    ){
        // Without a connected socket nothing is sent, and the incident stays only in the local
        // database with alive = false.
        if (ChatService.socket?.connected() != true) return
        Coroutines.io {
            try {

                // A null message id, or a null room, comments, incidence or flightOperation below,
                // throws inside the try and ends in onFailure.
                val localMessage = localMessages.getMessage(incident.message!!)
                val globalFile = incident.file?.let { fileLocalRepo.getFile(it) }

                val room = RequestBody.create(MultipartBody.FORM, incident.room!!)
                val comments = RequestBody.create(MultipartBody.FORM, incident.comments!!)
                val incidence = RequestBody.create(MultipartBody.FORM, incident.incidence!!)
                val flightOperation = RequestBody.create(MultipartBody.FORM, incident.flightOperation!!)

                val flightOperationId = incident.flightOperationId.toString()
                val strReqOp = RequestBody.create(MultipartBody.FORM, flightOperationId)

                // One "file" part per image; none when files is null or empty.
                val body = mutableListOf<MultipartBody.Part>()
                // Files go as separate parts under the same form name, in list order.
                files?.let {
                    for (fl in it){
                        // Unknown extensions fall back to a generic binary type, so a file such as
                        // "scan.xyz" is still sent.
                        val mimeType = URLConnection.guessContentTypeFromName(fl.name) ?: "application/octet-stream"
                        val reqFile =  RequestBody.create(MediaType.parse(mimeType), fl)
                        body.add(MultipartBody.Part.createFormData("file", fl.name, reqFile))
                    }
                }

                // Request to api:
                val response = incidentRepository.saveIncidentViva(
                    room = room,
                    comment = comments,
                    incidenceType = incidence,
                    flightOperationId = strReqOp,
                    flightOperation = flightOperation,
                    files = body
                )

                // Any status other than 200 counts as a failure, reported with the server message
                // or a fixed fallback text; the local records are left unchanged.
                if (response.status != 200){

                    Coroutines.main { newIncidentListener?.onFailure(response.message ?: "Algo salió mal al crear la incidencia") }
                    return@io
                }else{
                    /* Creation succeeded */
                    val js = JSONObject(Gson().toJson(response.data))
                    // Broadcasts the server's incident as JSON to other socket clients; the
                    // acknowledgement callback ignores the reply.
                    ChatService.socket?.emit("incidence", js, Ack {  })

                    // Update local message info:
                    val files = response.data?.files
                    val message = response.data?.message

                    // Incident and message information from api:
                    val dbIncident = Incident(process = incident.process, priority = incident.priority,
                        prevIncidence = incident.prevIncidence, flightOperation = incident.flightOperation)
                    // The server message takes the local row id, file, path and author, so
                    // updateMessage overwrites the existing local row.
                    message?.id = localMessage.id
                    message?.sent = 1
                    message?.status = 1
                    message?.seen = 1
                    message?.file = localMessage.file
                    message?.filePath = localMessage.filePath
                    message?.createdBy = localMessage.createdBy
                    // The local message is left untouched when the response carries no message.
                    message?.let { localMessages.updateMessage(it) }

                    // The incident is rebuilt from server fields plus local-only ones such as row
                    // id, file ids, room and category; fields not set here keep their constructor
                    // defaults.
                    dbIncident._id = response.data?._id // Api incident id
                    dbIncident.flightOperationId = response.data?.flightOperationId
                    dbIncident.comments = response.data?.comment
                    dbIncident.stage = response.data?.stage
                    dbIncident.createdAt = response.data?.createdAt
                    dbIncident.createdBy = response.data?.createdBy
                    dbIncident.updatedBy = response.data?.updatedBy
                    dbIncident.updatedAt = response.data?.updatedAt
                    dbIncident.incidence = response.data?.incidence?.incidence
                    dbIncident.incidenceType = response.data?.incidenceType
                    // alive and sent set to true mark the record as confirmed by the server,
                    // unlike the local draft.
                    dbIncident.alive = true
                    dbIncident.id = incident.id
                    dbIncident.filesIds = incident.filesIds
                    dbIncident.message = message?._id
                    dbIncident.file = incident.file
                    dbIncident.filePath = incident.filePath
                    dbIncident.room = incident.room
                    dbIncident.category = incident.category
                    dbIncident.sent = true

                    incidentLRepository.updateIncident(dbIncident)
                }
            }catch (e: Exception){
                // Exception messages are handed back on the main thread, with the fixed fallback
                // text when the message is null.
                Coroutines.main {
                    newIncidentListener?.onFailure("${e.message ?: "Algo salió mal al crear la incidencia"}")
                }
            }
        }
    }

    /* Internal operations */
    fun onSelectImageClick(view: View){
        // File picking is left to the screen through the listener.
        newIncidentListener?.onFileSelected()
    }

    /**
     * Loads the room's incidents on the io dispatcher and puts a "none" placeholder at index 0.
     */
    fun getPrevIncidents(){
        Coroutines.io {
            val listIncidentsRoom = incidentLRepository.getIncidentsByRoom(room!!)
            val noneIncident = Incident(
                comments = context.resources.getString(R.string.none_text)
            )
            val prevIncidents = listIncidentsRoom.toMutableList()
            prevIncidents.add(0, noneIncident)
            Coroutines.main {
                newIncidentListener?.onLoadPrevIncidents(prevIncidents.toList())
            }
        }
    }

    /**
     * Loads the room's processes in the same way, with a "none" placeholder at index 0.
     */
    fun getFolios(){
        Coroutines.io {
            val folios = incidentLRepository.getFolios(room!!)
            val noneProcess = Process(
                keyField = context.resources.getString(R.string.none_text)
            )
            val processes = folios.toMutableList()
            processes.add(0, noneProcess)

            Coroutines.main {
                newIncidentListener?.onLoadFolios(folios = processes.toList())
            }
        }
    }

    /**
     * Loads all stages of the room with a "none" placeholder first.
     */
    fun getStages(){
        Coroutines.io {
            val stages = incidentLRepository.getStages(room!!)
            val stage = RoomStage(
                stage = context.resources.getString(R.string.none_text)
            )
            val stagesMut = stages.toMutableList()
            stagesMut.add(0, stage)

            Coroutines.main {
                newIncidentListener?.onLoadStages(stages = stagesMut.toList())
            }
        }
    }

    /**
     * Loads stages filtered by process and passes them on without a placeholder.
     */
    fun getStages(process : String){
        Coroutines.io {
            val stages = incidentLRepository.getStages(room!!, process)
            Coroutines.main {
                newIncidentListener?.onLoadStages(stages = stages)
            }
        }
    }

    fun getIncidentTypes(){
        // Unlike the other loaders, this calls the repository from the main-dispatched coroutine
        // instead of querying on io and switching back.
        Coroutines.main {
            val incidentTypes = incidentLRepository.getIncidentTypes()
            newIncidentListener?.onLoadIncidentTypes(incidences = incidentTypes)
        }
    }
}
