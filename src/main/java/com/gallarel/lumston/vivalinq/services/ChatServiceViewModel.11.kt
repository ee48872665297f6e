package com.gallarel.lumston.vivalinq.services

import com.github.nkzawa.socketio.client.Ack
import com.github.nkzawa.socketio.client.Socket
import com.google.gson.Gson
import com.gallarel.lumston.vivalinq.data.db.entities.Delay
import com.gallarel.lumston.vivalinq.data.db.entities.File
import com.gallarel.lumston.vivalinq.data.repositories.local.FileLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.MessageRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.DelayRepository
import com.gallarel.lumston.vivalinq.util.Coroutines
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject

class ChatServiceViewModel {
private var socket: Socket? = null
    private val localMessages: MessageRepository
    private val fileLocalRepo: FileLRepository
    private val delayRepo: DelayRepository

    // Saves a delay to the API, emits it on the socket and then updates the local
    // message, file and delay records.
fun sendToApiDelay(delay: Delay) {
        // Nothing is sent or queued while the socket is disconnected; the delay stays as it is
        // locally.
        if (socket!!.connected()) {
            // Runs on an IO coroutine, so the caller returns before the upload finishes.
            Coroutines.io {
                try {
                    // A delay without a message id throws here, and the catch below then skips the
                    // whole send.
                    val localMessage = getLocalMessages().getMessageNullable (delay.message ?:  throw NullPointerException())
                    var localFile: File? = null
                    delay.file?.let {
                        localFile = getFileLocalRepo().getFile(it)
                    }
                    var filePart: MultipartBody.Part? = null
                    // A missing room, comment, delay or flight operation throws before any request
                    // is made.
                    val room = RequestBody.create(
                        MultipartBody.FORM, delay.room ?: throw NullPointerException())
                    val comment = RequestBody.create(
                        MultipartBody.FORM, delay.comments ?: throw NullPointerException())
                    val delayTime = RequestBody.create(
                        MultipartBody.FORM, delay.delay ?: throw NullPointerException())
                    val time = RequestBody.create(MultipartBody.FORM, delay.duration.toString())
                    val flightOpId = RequestBody.create(
                        MultipartBody.FORM, delay.flightOperationId.toString())
                    val flightOp = RequestBody.create(
                        MultipartBody.FORM, delay.flightOperation
                        ?: throw NullPointerException())
                    val stage = delay.stage?.let {
                        RequestBody.create(MultipartBody.FORM, it)
                    }
                    val process = delay.process?.let {
                        RequestBody.create(MultipartBody.FORM, it)
                    }
                    val attached = localFile
                    // The file part is added only when a local file record was found; otherwise
                    // the request carries no file.
                    if (attached != null) {
                        val file = java.io.File(attached.localFilePath ?: throw NullPointerException())
                        val fileName = file.name
                        val requestFile = RequestBody.create(
                            MediaType.parse(attached.mimeType ?: throw NullPointerException()),
                            file
                        )
                        filePart = MultipartBody.Part.createFormData("file", fileName, requestFile)
                    }
                    val data = getDelayRepo().saveDelayViva(
                        room,
                        comment,
                        delayTime,
                        time,
                        flightOpId,
                        flightOp,
                        filePart
                    )
                    // Local records change only on status 200.
                    if (data.status != null && data.status == 200) {
                        val gson = Gson()
                        // The response is turned into JSON with Gson and then into a JSONObject so
                        // it can be emitted on the socket.
                        val jsondata = gson.toJson(data.data)
                        val jsonObject = JSONObject(jsondata)
                        // The emit happens before the local updates, so if a later update fails
                        // the event has still gone out.
                        getSocket()?.emit("delay", jsonObject, Ack { })
                        val msg = data.data?.message
                        val file = data.data?.file
                        val sent = Delay(
                            _id = data.data?._id,
                            comments = data.data?.comment,
                            createdAt = data.data?.createdAt,
                            createdBy = data.data?.createdBy,
                            delay = delay.delay,
                            duration = data.data?.time.toString(),
                            file = file?._id,
                            message = msg?._id,
                            room = data.data?.room,
                            flightOperationId = data.data?.flightOperationId
                                                    )
                        // The server file takes the local row id and path so the update overwrites
                        // the existing row and keeps the on-disk copy.
                        if (file != null) {
                            msg?.file = file._id
                            file.id = localFile?.id
                            file.localFilePath = localFile?.localFilePath
                            getFileLocalRepo().updateFile(file)
                        }
                        if (msg != null) {
                            // Reusing the local id makes the update replace the pending message
                            // row.
                            msg.id = localMessage?.id
                            msg.sent = 1
                            msg.status = 1
                            msg.seen = 1
                            getLocalMessages().updateMessage(msg)
                        }
                        // Keeps the local delay id so the pending row is overwritten and marked
                        // sent.
                        sent.id = delay.id
                        sent.sent = true
                        sent.message = msg?._id
                        getDelayLRepo().updateDelay(sent)

                    }
                } catch (e: Exception) {
                    // Failures are ignored; the delay stays unsent locally.
                }
            }
        }
    }
}
