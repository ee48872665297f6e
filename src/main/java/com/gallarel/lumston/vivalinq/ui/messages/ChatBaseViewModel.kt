/*
 * Backs a chat screen by exposing a room's messages and room record as LiveData from local
 * repositories, forwarding view clicks to an attached ChatViewListener, and storing outgoing text
 * or file messages locally before uploading them. Saving inserts the message on an IO coroutine,
 * copies the generated row id into it, then hands it to sendToApiMessage, which proceeds only
 * while the ChatService socket is connected. After a status 200 reply it writes the server id,
 * file id and sent flags back locally and emits the server's message data over the socket.
 * download loads a stored file record, saves it through FileDownloader and reports the result to
 * the DocumentsListener.
 */
package com.gallarel.lumston.vivalinq.ui.messages

import android.content.Context
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.github.nkzawa.socketio.client.Ack
import com.google.gson.Gson
import com.gallarel.lumston.vivalinq.data.db.entities.Message
import com.gallarel.lumston.vivalinq.data.db.entities.Room
import com.gallarel.lumston.vivalinq.data.network.reponses.MessageResponse
import com.gallarel.lumston.vivalinq.data.repositories.local.FileLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.MessageRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.MessageRepository as RemoteMessageRepository
import com.gallarel.lumston.vivalinq.models.Chat
import com.gallarel.lumston.vivalinq.services.ChatService
import com.gallarel.lumston.vivalinq.ui.groupinfo.allmedia.documents.DocumentsListener
import com.gallarel.lumston.vivalinq.ui.messages.chat.ChatViewListener
import com.gallarel.lumston.vivalinq.util.Coroutines
import com.gallarel.lumston.vivalinq.util.FileDownloader
import com.gallarel.lumston.vivalinq.util.FilesHandler
import com.gallarel.lumston.vivalinq.util.PreferencesManager
import com.gallarel.lumston.vivalinq.util.containsLink

import java.io.File
import java.net.URLConnection
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.UUID

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.json.JSONObject

class ChatBaseViewModel(
        private val messageRepo: MessageRepository,
        internal val fileRepo: FileLRepository,
        private val preferences: PreferencesManager,
        private val remoteMessageRepo: RemoteMessageRepository,
        val fileDownloader: FileDownloader,
        val localRoomRepo: RoomsLRepository
) : ViewModel() {

    /**
     * Set by the screen; every click handler below does nothing while it is null.
     */
    var chatViewListener: ChatViewListener? = null
    /**
     * Receives the result of download; while null, a downloaded file is saved but no one is
     * notified.
     */
    var documentsListener: DocumentsListener? = null

    /**
     * The current conversation: its id fills roomLocalId and its _id is the server room id used
     * for messages and seen updates. updateSeen throws if chat or its _id is null.
     */
    var chat: Chat? = null
    companion object {
        const val CAMERA = 100
        const val DOCUMENT = 101
        const val IMAGE = 102

        const val VIDEO = 103
    }

    fun getMessages(room: String): LiveData<List<Message>>{
        return messageRepo.getMessages(room)
    }

    fun getRoom(room: String): LiveData<Room>{
        return localRoomRepo.getRoomAsync(room)
    }

    /**
     * Each click handler ignores its View argument and only forwards to the matching
     * chatViewListener callback.
     */
    fun sendMessage(view: View){
        chatViewListener?.onMessageSent()
    }

    fun onMessageContainerClicked(view: View){
        chatViewListener?.onMessageContainerClicked()
    }

    fun takePhoto(view: View){
        chatViewListener?.onTakePhotoClicked()
    }

    fun clickNewMessages(view: View){
        chatViewListener?.onNewMessagesClicked()
    }
    fun clickNewIncident(view: View){
        chatViewListener?.onNewIncidentClicked()
    }

    /**
     * Marks the chat's messages seen for the user id stored under "_id" in preferences, defaulting
     * to an empty string.
     */
    fun updateSeen(){
        val user = preferences.getString("_id", "")

        messageRepo.updateSeen(chat?._id!!, user)
    }

    fun saveMessage(message: String) {
        // Formats the current time in UTC with milliseconds and a literal T between date and time.
        val timeStamp =
                SimpleDateFormat("yyyy-MM-dd\'T\'HH:mm:ss.SSS")
        timeStamp.setTimeZone(TimeZone.getTimeZone("UTC"))
        val created = timeStamp.format(Date())

        val hasLink = message.containsLink()

        // status 1 with sent 0 and seen 0 marks a message stored locally but not yet confirmed by
        // the server; _id is left unset until the server reply fills it.
        val msg = Message(
                roomLocalId = chat?.id,
                link = hasLink,
                room = chat?._id,
                text = message,
                createdAt = created,
                createdBy = preferences.getString("_id"),
                status = 1,
                sent = 0,
                seen = 0
        )

        Coroutines.io {
            // The insert's returned row id becomes msg.id so the later updateMessage targets the
            // same row.
            val result = messageRepo.saveMessageAsync(msg)
            msg.id = result.toInt()
            sendToApiMessage(msg)
        }
    }

    fun saveMessageFile(message: String, newFile: File, type: String) {
        val timeStamp =
                SimpleDateFormat("yyyy-MM-dd\'T\'HH:mm:ss.SSS")
        timeStamp.setTimeZone(TimeZone.getTimeZone("UTC"))
        val created = timeStamp.format(Date())

        val hasLink = message.containsLink()


        val path = newFile.absolutePath
        val name = newFile.name
        val document = type == "file/*"
        // A random UUID serves as a provisional _id until a successful server reply replaces it.
        val _id = UUID.randomUUID().toString()
        val msg = Message(
                roomLocalId = chat?.id,
                _id = _id,
                link = hasLink,
                room = chat?._id,
                text = message,
                createdAt = created,
                createdBy = preferences.getString("_id"),
                mimeType = type,
                isDocument = document,
                fileName = name,
                localFileUri = path,
                sent = 0,
                seen = 0
        )

        val newFileA = com.gallarel.lumston.vivalinq.data.db.entities.File(
                localFilePath = path,
                room = chat?._id
        )

        Coroutines.io {
            val result = messageRepo.saveMessageAsync(msg)
            msg.id = result.toInt()
            sendToApiMessage(msg)
        }
    }

    suspend fun sendToApiMessage(msg: Message) {
        // While the socket is not connected the message stays saved with sent 0 and nothing is
        // uploaded.
        if (ChatService.socket?.connected() != true) return


        Coroutines.io {
            try {

                var mediaType: String = ""
                var filePart: MultipartBody.Part? = null
                var file: File? = null

                // File messages are sent as multipart; the content type is guessed from the file
                // name's extension and becomes an empty string when unknown.
                if (msg.localFileUri != null) {
                    file = File(msg.localFileUri!!)
                    mediaType =
                            URLConnection.guessContentTypeFromName(file.getName()) ?: ""
                    filePart = MultipartBody.Part.createFormData(
                            "files", file.getName(), RequestBody.create(MediaType.parse(mediaType), file)
                    )

                }

                var remoteMessageResponse: MessageResponse?
                if(filePart != null){
                    val text = RequestBody.create(MultipartBody.FORM, msg.text)
                    val roomId = RequestBody.create(MultipartBody.FORM, msg.room)
                    // For videos, a JPEG thumbnail made from the local file is sent as an extra
                    // "thumb" part.
                    if (mediaType.startsWith("video")) {
                        val fh = FilesHandler()
                        val thumbBytes = fh.getVideoThumbnailByteArray(msg.localFileUri!!)

                        // The thumbnail name keeps the text before the first dot, so "clip.v2.mp4"
                        // becomes "clip.jpg".
                        val name = file?.name?.split(".")?.get(0) + ".jpg"
                        val thumb = MultipartBody.Part.createFormData(
                                "thumb", name,
                                RequestBody.create(MediaType.parse("image/jpg"), thumbBytes))

                        remoteMessageResponse = remoteMessageRepo.createMessage(
                                text, roomId, filePart, thumb
                        )
                    }else{
                        remoteMessageResponse = remoteMessageRepo.createMessage(
                                text, roomId, filePart
                        )
                    }

                }
                else{
                    // Plain text messages are sent as the whole Message object instead of
                    // multipart parts.
                    remoteMessageResponse = remoteMessageRepo.createMessage(msg)
                }
                // Only status 200 updates the local row; any other status or a null response
                // leaves sent at 0.
                if (remoteMessageResponse?.status == 200) {
                    val downloadedFile = remoteMessageResponse?.data?.file
                    if(downloadedFile != null) {
                        msg.isDocument = downloadedFile.isDocument
                        // The returned file record is tied to the path of the copy already on the
                        // device before it is stored.
                        downloadedFile.localFilePath = msg.localFileUri
                        fileRepo.saveFile(downloadedFile)
                    }
                    msg._id = remoteMessageResponse?.data?._id
                    msg.file = remoteMessageResponse?.data?.file?._id
                    msg.status = 1
                    msg.sent = 1
                    // Writes the server _id, file id, status 1 and sent 1 back into the row
                    // identified by msg.id.
                    messageRepo.updateMessage(msg)

                    // Gson serializes the server's message data, and the resulting JSON is emitted
                    // as a "message" socket event.
                    val socketRq = JSONObject(
                            Gson().toJson(
                                    remoteMessageResponse?.data
                            )
                    )
                    ChatService.socket?.emit(
                            "message", socketRq,
                            Ack { args ->

                            }
                    )
                }

            } catch (e: Exception) {
                e.toString()
            }
        }
    }

    fun download(context: Context, message: Message) {
        // Only messages carrying a file id are downloaded; others return without doing anything.
        message.file?.let {
            Coroutines.io {
                try {
                    val file = fileRepo.getFileSync(it)
                    // getFileSync must find the record; if it returns null the !! throws, the
                    // catch ends the download and the listener is not called.
                    val local = fileDownloader.saveFiles(context, file!!)
                    // Sets the saved path only on this in-memory message; nothing here writes it
                    // to the message table.
                    message.localFileUri = local.localFilePath
                    documentsListener?.onFileDownloaded(local)
                }
                catch (e: Exception){
                    // download failures are ignored
                }

            }
        }
    }
}
