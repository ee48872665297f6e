/*
 * Records a new delay report for a room, first locally and then on the server. saveDelay checks
 * the form fields held on this view model, builds a Message and a Delay that share one creation
 * time (plus a File row when an attachment is set), and stores them. It then reports success to
 * the listener on the main thread and hands the Delay to sendToApiDelay. That method uploads a
 * multipart form only while the chat socket is connected. On a 200 response it broadcasts the
 * delay over the socket and rewrites the local rows with server ids. The remaining getters feed
 * the form's pickers and need room to be set first.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.newdelay

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.github.nkzawa.socketio.client.Ack
import com.google.gson.Gson
import com.gallarel.lumston.vivalinq.data.db.entities.Delay
import com.gallarel.lumston.vivalinq.data.db.entities.DelayType
import com.gallarel.lumston.vivalinq.data.db.entities.File
import com.gallarel.lumston.vivalinq.data.db.entities.Message
import com.gallarel.lumston.vivalinq.data.db.entities.Process
import com.gallarel.lumston.vivalinq.data.db.entities.RoomStage
import com.gallarel.lumston.vivalinq.data.repositories.local.DelayLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.FileLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.IncidentLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.MessageRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.DelayRepository
import com.gallarel.lumston.vivalinq.services.ChatService
import com.gallarel.lumston.vivalinq.util.Coroutines
import com.gallarel.lumston.vivalinq.util.DateFormatUtil
import com.gallarel.lumston.vivalinq.util.PreferencesManager
import java.net.URLConnection
import java.util.UUID
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * The view sets the public form fields before calling saveDelay, and results come back through
 * newDelayListener.
 */
class NewDelayViewModel(
    val delayRepo: DelayLRepository,
    val incidentLRepository: IncidentLRepository,
    val delayRemoteRepo: DelayRepository,
    val localMessages: MessageRepository,
    val fileLocalRepo: FileLRepository
) : ViewModel() {

    var pref = PreferencesManager()
    var room: String? = null
    var comments: String? = null
    var stage: String? = null
    var process: String? = null
    var duration: String? = null
    var delay: String? = null
    var flightOperationId: Int? = null
    var flightOperation: String? = null
    var newDelayListener: NewDelayListener? = null
    /**
     * Optional attachment: its name is used to guess the MIME type, and its absolute path is
     * stored so the upload can reopen it later.
     */
    var file: java.io.File? = null

    fun saveDelay() {
        // Only room, comments and delay are required, and an empty string counts as missing;
        // duration, stage, process and the flight operation fields may stay null.
        if (room.isNullOrEmpty() || comments.isNullOrEmpty() || delay.isNullOrEmpty()) {
            newDelayListener?.onFailure()
            return
        }

        // The MIME type is worked out on the calling thread before the coroutine starts, and stays
        // empty when there is no file.
        var mime = ""
        val mFile = file
        if (mFile != null) {
            // Unknown extensions have no guessable content type
            mime = URLConnection.guessContentTypeFromName(mFile.name) ?: ""
        }
        Coroutines.io {
            // Random UUIDs let the rows be stored before the server assigns its own ids.
            val genId = UUID.randomUUID().toString()
            val date = DateFormatUtil.getCurrentTimeUTC()
            val message = Message(
                _id = genId,
                room = room,
                text = comments,
                createdAt = date,
                typeMessage = "delay",
                createdBy = pref.getString("_id"),
                status = 0,
                sent = 1
            )
            val delayId = UUID.randomUUID().toString()
            // The Delay points to the message through genId, and the qualified this is needed
            // because this local val delay hides the property of the same name.
            val delay = Delay(
                _id = delayId,
                message = genId,
                comments = comments,
                createdAt = date,
                delay = this@NewDelayViewModel.delay,
                duration = duration,
                room = room,
                stage = stage,
                process = process,
                sent = false,
                flightOperation = flightOperation,
                flightOperationId = flightOperationId
            )


            // The attachment is stored as a temporary file row, and both the message and the delay
            // keep its id, which sendToApiDelay uses to load the row again.
            if (file != null) {
                val fileId = UUID.randomUUID().toString()
                val fileEntity = File(
                    _id = fileId,
                    room = room,
                    fileName = file?.name,
                    mimeType = mime,
                    createdAt = date,
                    size = file?.length().toString(),
                    localFilePath = file?.absolutePath
                )
                incidentLRepository.saveTmpFile(fileEntity)
                message.file = fileId
                message.filePath = file?.absolutePath
                delay.file = fileId
            }

            // The ids returned by the local saves are kept on the objects, so the later update can
            // target the same delay row.
            delay.id = delayRepo.saveDelay(delay).toInt()
            message.id = incidentLRepository.saveTmpMessage(message).toInt()

            // Success is reported once the local save is done, before any upload, so a failed
            // upload can still call onFailure after onSuccess.
            Coroutines.main {
                newDelayListener?.onSuccess()
            }

            // This runs inside the io coroutine, and sendToApiDelay starts a coroutine of its own.
            sendToApiDelay(delay)
        }


    }

    fun sendToApiDelay(delay: Delay) {
        val socket = ChatService.socket
        // When the socket is null or disconnected nothing is sent, and the delay stays stored with
        // sent = false.
        if (socket?.connected() == true) {
            Coroutines.io {
                try {
                    // The non-null assertions on message, room, comments and delay throw when a
                    // value is null, and the catch below turns that into onFailure; a null
                    // duration is sent as the text "null".
                    val oldMessage = localMessages.getMessage(delay.message!!)
                    val file = delay.file?.let { fileLocalRepo.getFile(it) }

                    val room = RequestBody.create(MultipartBody.FORM, delay.room!!)
                    val comments = RequestBody.create(MultipartBody.FORM, delay.comments!!)
                    val delayField = RequestBody.create(MultipartBody.FORM, delay.delay!!)
                    val duration = RequestBody.create(MultipartBody.FORM, delay.duration.toString())
                    val time = RequestBody.create(MultipartBody.FORM, delay.duration.toString())
                    val flightOperationId =
                        RequestBody.create(MultipartBody.FORM, delay.flightOperationId.toString())
                    val flightOperation = delay.flightOperation?.let { RequestBody.create(MultipartBody.FORM, it) }
                    var process: RequestBody? = null
                    delay.process?.let {
                        process = RequestBody.create(MultipartBody.FORM, it)
                    }

                    var stage: RequestBody? = null
                    delay.stage?.let {
                        stage = RequestBody.create(MultipartBody.FORM, it)
                    }

                    var multipart: MultipartBody.Part? = null
                    file?.let {
                        // The file is reopened from the local path saved in saveDelay, using the
                        // MIME type stored then.
                        val newFile = java.io.File(it.localFilePath!!)
                        val filePart =
                            RequestBody.create(MediaType.parse(it.mimeType!!), newFile)
                        multipart =
                            MultipartBody.Part.createFormData("file", newFile.name, filePart)
                    }


                    // Rooms with processes send the delay with its process and stage; flight rooms
                    // send it with the flight operation.
                    val delayNow = if (process != null || stage != null) delayRemoteRepo.saveDelay(
                        room,
                        comments,
                        delayField,
                        process,
                        stage,
                        duration,
                        multipart
                    ) else delayRemoteRepo.saveDelayViva(
                        room,
                        comments,
                        delayField,
                        duration,
                        flightOperationId,
                        flightOperation,
                        multipart
                    )
                    // Only status 200 updates local state, and any other status leaves the rows as
                    // they are without calling the listener.
                    if (delayNow.status == 200) {
                        // The response data goes through Gson and then into a JSONObject because
                        // the socket emit takes org.json objects; the ack does nothing.
                        val gson = Gson().toJson(delayNow.data)
                        val jsonObject = JSONObject(gson)
                        ChatService.socket?.emit("delay", jsonObject, Ack {
                        })

                        val incomingMessage = delayNow.data?.message
                        val incomingFileResponse = delayNow.data?.file
                        // The new row combines server values (ids, room, comment, time, creator,
                        // flight operation id) with the local values for delay type, stage,
                        // process and flight operation name.
                        val newDelay = Delay(
                            _id = delayNow.data?._id,
                            message = incomingMessage?._id,
                            file = incomingFileResponse?._id,
                            room = delayNow.data?.room,
                            comments = delayNow.data?.comment,
                            delay = delay.delay,
                            duration = delayNow.data?.time?.toString(),
                            createdAt = delayNow.data?.createdAt,
                            stage = delay.stage,
                            process = delay.process,
                            flightOperation = delay.flightOperation,
                            flightOperationId = delayNow.data?.flightOperationId,
                            createdBy = delayNow.data?.createdBy
                        )
                        // The server file gets the local row id and local path, so updateFile
                        // overwrites the temporary row and keeps the cached file.
                        if (incomingFileResponse != null) {
                            incomingMessage?.file = incomingFileResponse._id
                            incomingFileResponse.id = file?.id
                            incomingFileResponse.localFilePath = file?.localFilePath
                            fileLocalRepo.updateFile(incomingFileResponse)
                        }

                        // Giving the server message the old local row id lets updateMessage
                        // replace the pending row, which is then marked sent, seen and with status
                        // 1.
                        incomingMessage?.id = oldMessage.id
                        incomingMessage?.sent = 1
                        incomingMessage?.seen = 1
                        incomingMessage?.status = 1
                        incomingMessage?.let { localMessages.updateMessage(it) }

                        // Copying the local id means the update replaces the pending delay row
                        // instead of adding a second one, and marks it sent.
                        newDelay.id = delay.id
                        newDelay.sent = true
                        delayRepo.updateDelay(newDelay)



                    }

                } catch (e: Exception) {
                    // This catches both network errors and the non-null assertion failures above.
                    Coroutines.main {
                        newDelayListener?.onFailure()
                    }
                }
            }
        }

    }

    /**
     * Only forwards the request to the listener, which is expected to pick a file and set file.
     */
    fun selectFile(view: View) {
        newDelayListener?.onFileSelected()
    }

    fun getDelayTypes(): LiveData<List<DelayType>> {
        return delayRepo.getDelayTypesAsync()
    }

    fun getFolios(): LiveData<List<Process>> {
        // Fails with a NullPointerException if room is not set yet; the same holds for both
        // getStages overloads.
        return incidentLRepository.getFoliosAsync(room!!)
    }

    fun getStages(): LiveData<List<RoomStage>> {
        return incidentLRepository.getStagesAsync(room!!)
    }

    /**
     * Same as getStages but limited to the stages of the given process.
     */
    fun getStages(process: String): LiveData<List<RoomStage>> {
        return incidentLRepository.getStagesAsync(room!!, process)
    }

}
