/*
 * Backs a chat screen. It exposes local messages, the room and its members as LiveData from the
 * repositories, and forwards layout clicks to a ChatViewListener. Outgoing text or file messages
 * are first stored locally with a UTC timestamp, then handed to sendToApiMessage, which posts them
 * only while ChatService.socket is connected. On a 200 reply it rewrites the local row with server
 * ids and emits the reply on the socket; otherwise the row goes back to status 0. The mutable chat
 * field is state every path reads, so it must be set before any send, and a first one-to-one
 * message rewrites its _id and exists.
 */
package com.gallarel.lumston.vivalinq.ui.messages.chat

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.github.nkzawa.socketio.client.Ack
import com.google.gson.Gson
import com.gallarel.lumston.vivalinq.data.db.entities.Message
import com.gallarel.lumston.vivalinq.data.db.entities.Room
import com.gallarel.lumston.vivalinq.data.db.entities.RoomMember
import com.gallarel.lumston.vivalinq.data.db.entities.User
import com.gallarel.lumston.vivalinq.data.network.reponses.MessageOneToOneResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.MessageResponse
import com.gallarel.lumston.vivalinq.data.repositories.local.FileLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.MessageRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository
import com.gallarel.lumston.vivalinq.models.Chat
import com.gallarel.lumston.vivalinq.services.ChatService
import com.gallarel.lumston.vivalinq.ui.groupinfo.allmedia.documents.DocumentsListener
import com.gallarel.lumston.vivalinq.util.Coroutines
import com.gallarel.lumston.vivalinq.util.FileDownloader
import com.gallarel.lumston.vivalinq.util.FilesHandler
import com.gallarel.lumston.vivalinq.util.PreferencesManager
import com.gallarel.lumston.vivalinq.util.containsLink
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject
import java.io.File
import java.net.URLConnection
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.UUID
import com.gallarel.lumston.vivalinq.data.db.entities.File as FileEntity
import com.gallarel.lumston.vivalinq.data.repositories.remote.MessageRepository as RemoteMessageRepository

/**
 * Reads and writes messages through the local MessageRepository and posts them through the remote
 * one; fileRepo, preferences, fileDownloader and localRoomRepo are not private, so callers can use
 * them too.
 */
class ChatViewModel(
    private val messageRepo: MessageRepository,
    internal val fileRepo: FileLRepository,
    internal val preferences: PreferencesManager,
    private val remoteMessageRepo: RemoteMessageRepository,
    val fileDownloader: FileDownloader,
    val localRoomRepo: RoomsLRepository
) : ViewModel() {

    /**
     * Both listeners are optional and every call goes through ?., so a missing listener drops the
     * event without error.
     */
    var chatCreationListener: ChatCreationListener? = null
    var chatViewListener: ChatViewListener? = null

    /**
     * Must be set by the screen before saveMessage or saveMessageFile, because both force-unwrap
     * chat?.exists and throw a NullPointerException when chat or exists is null.
     */
    var chat: Chat? = null

    /**
     * Read once, when the view model is built, from two fresh PreferencesManager instances, with
     * the two values joined as they are; it is used as the title of one-to-one replies before they
     * are emitted.
     */
    var fullName: String = PreferencesManager().getString("name") + PreferencesManager().getString("lastName")

    /**
     * Receives the result of download, one callback for success and one for failure.
     */
    var documentsListener: DocumentsListener? = null


    /**
     * Passes the repository's LiveData straight through, so the screen observes the stored rows
     * for that room id.
     */
    fun getMessages(room: String): LiveData<List<Message>> {
        return messageRepo.getMessages(room)
    }

    fun getRoom(room: String): LiveData<Room> {
        return localRoomRepo.getRoomAsync(room)
    }

    fun getMembers(room: String): LiveData<List<User>> {
        return localRoomRepo.getParticipants(room)
    }

    /**
     * The View parameter is unused by this method and the click handlers below; it only lets
     * layouts bind these methods directly as click handlers.
     */
    fun sendMessage(view: View) {
        chatViewListener?.onMessageSent()
    }

    fun onMessageContainerClicked(view: View) {
        chatViewListener?.onMessageContainerClicked()
    }

    fun takePhoto(view: View) {
        chatViewListener?.onTakePhotoClicked()
    }

    fun clickNewMessages(view: View) {
        chatViewListener?.onNewMessagesClicked()
    }

    fun clickNewIncident(view: View) {
        chatViewListener?.onNewIncidentClicked()
    }

    /**
     * The current user id falls back to an empty string, and nothing is written until chat has a
     * server _id.
     */
    fun updateSeen() {
        val userId = preferences.getString("_id", "")

        if (chat?._id != null && chat?._id != null) {
            messageRepo.updateSeen(chat?._id!!, userId)
        }
    }

    fun saveMessage(message: String) {

        // Formats the current instant with millisecond precision in UTC, whatever the device time
        // zone is.
        val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
        df.timeZone = TimeZone.getTimeZone("UTC")
        val utc = df.format(Date())

        // The remote user and own id are captured before the coroutine starts, and the one-to-one
        // lookup below uses them.
        val tmpRemoteUser = chat?.remoteUser

        var tmpRoom: Room? = null

        val tmpUser = preferences.getString("_id")

        val isLink = message.containsLink()

        var tmpChatId = chat?._id

        // Positional constructor: besides nulls it carries chat.id, the link flag, chat._id, the
        // text, the UTC time, the sender id, status values and the chat's remote user, exists flag
        // and room type.
        val message = Message(
            null,
            null,
            null,
            null,
            chat?.id,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            isLink,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            tmpChatId,
            message,
            utc,
            null,
            null,
            null,
            preferences.getString("_id"),
            null,
            null,
            1,
            // status 0 leaves the message to the service's resend of unsent rows; while connected this
            // screen posts it itself (sendToApiMessage), so it is stored as handled and posted once.
            if (ChatService.socket?.connected() == true) 1 else 0,
            null,
            null,
            false,
            null,
            null,
            false,
            chat?.remoteUser,
            chat?.exists!!,
            chat?.roomType
        )

        message.user = chat?.remoteUser


        // Room rows are written off the main thread; only one-to-one chats need a local room and
        // members created here.
        Coroutines.io {
            if (chat?.roomType == "ONE_TO_ONE") {
                tmpRoom = Room(_id = chat?._id, roomType = chat?.roomType, remoteUser = chat?.remoteUser)

                val usersInRoom = mutableListOf<RoomMember>()
                // Both participants, the remote user and the current user, are recorded as members
                // of the room keyed by chat._id.
                val ruser = RoomMember(_id = chat?.remoteUser, room = chat?._id)
                val user = RoomMember(_id = preferences.getString("_id"), room = chat?._id)
                usersInRoom.add(ruser)
                usersInRoom.add(user)

                // tmpRemoteUser!! throws inside the coroutine when the chat has no remote user.
                val chatFound = localRoomRepo.getOneToOneRoom(tmpRemoteUser!!, tmpUser)

                // A room is saved only when none exists locally. Its generated row id is kept in
                // tmpRoom.id so sendToApiMessage can copy it onto the server's room; when a room
                // already exists, tmpRoom is still passed but its id stays null.
                if (chatFound == null) {
                    tmpRoom?.id = localRoomRepo.saveRoom(tmpRoom!!).toInt()

                    usersInRoom.forEach { us ->
                        localRoomRepo.saveMember(us)
                    }
                }
            }
            // The value returned by the save is stored as message.id, so the later updateMessage
            // calls in sendToApiMessage carry this id.
            message.id = messageRepo.saveMessageAsync(message).toInt()

            sendToApiMessage(message, tmpRoom)
        }
    }

    fun saveMessageFile(message: String, newFile: File, type: String) {

        val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
        df.timeZone = TimeZone.getTimeZone("UTC")
        val utc = df.format(Date())


        val isLink = message.containsLink()
        val absolutePath = newFile.absolutePath
        val fileName = newFile.name

        val message = Message(
            null,
            null,
            null,
            null,
            chat?.id,
            null,
            null,
            null,
            null,
            null,
            UUID.randomUUID().toString(),
            null,
            isLink,
            null,
            null,
            fileName,
            null,
            type,
            type == "file/*",
            null,
            null,
            absolutePath,
            chat?._id,
            message,
            utc,
            null,
            null,
            null,
            preferences.getString("_id"),
            null,
            null,
            1,
            // as for a text: posted here while connected, so stored as handled; else left to the service
            if (ChatService.socket?.connected() == true) 1 else 0,
            null,
            null,
            false,
            null,
            null,
            false,
            chat?.remoteUser,
            chat?.exists!!,
            chat?.roomType
        )

        message.user = chat?.remoteUser

        val file =
            FileEntity(null, null, chat?._id, null, null, null, null, null, null, null, null, null, null, null, null, null, absolutePath, null, null, null, null)

        // Unlike a text, no room or member rows are created, and sendToApiMessage gets no tmpRoom.
        Coroutines.io {
            message.id = messageRepo.saveMessageAsync(message).toInt()

            sendToApiMessage(message)
        }
    }

    /**
     * Although suspend, it launches its own Coroutines.io block and returns before the request
     * finishes. When the socket is not connected it does nothing, and the row keeps the status it
     * was saved with.
     */
    suspend fun sendToApiMessage(msg: Message, tmpRoom: Room? = null) {
        val remote = remoteMessageRepo
        val localMessages = messageRepo
        val fileLocalRepo = fileRepo

        val socket = ChatService.socket

        if (socket?.connected() == true) {
            Coroutines.io {
                try {
                    var response: Any? = null
                    var bodyFile: MultipartBody.Part? = null

                    var newFile: File? = null

                    var type = ""

                    // A local file path switches to the multipart upload. The content type is
                    // guessed from the file name and is an empty string when the extension is
                    // unknown.
                    if (msg.localFileUri != null) {
                        newFile = File(msg.localFileUri)
                        type = URLConnection.guessContentTypeFromName(newFile.name) ?: ""

                        bodyFile = MultipartBody.Part.createFormData(
                            "file", newFile.name,
                            RequestBody.create(MediaType.parse(type), newFile)
                        )
                    }

                    if (bodyFile != null) {
                        // Text and room id travel as plain form parts next to the file part named
                        // "file".
                        val titleBody = RequestBody.create(MultipartBody.FORM, msg.text)
                        val roomId = RequestBody.create(MultipartBody.FORM, msg.room)

                        // Videos get an extra "thumb" part built from a video thumbnail. Its name
                        // keeps the text before the first dot, so "clip.v2.mp4" becomes
                        // "clip.jpg".
                        if (type.startsWith("video")) {

                            val fhandler = FilesHandler()
                            val bitmap = fhandler.getVideoThumbnailByteArray(msg.localFileUri!!)

                            val fileName = newFile?.name?.split(".")?.get(0) + ".jpg"

                            val bodyFileThumb = MultipartBody.Part.createFormData(
                                "thumb", fileName,
                                RequestBody.create(MediaType.parse("image/jpg"), bitmap)
                            )

                            response = remote.createMessage(
                                titleBody, roomId, bodyFile, bodyFileThumb
                            )
                        } else {
                            response = remote.createMessage(titleBody, roomId, bodyFile)
                        }

                    } else {
                        // A text in a one-to-one chat whose room does not yet exist on the server
                        // also sends the room type with the message.
                        if (chat?.roomType == "ONE_TO_ONE" && chat?.exists == false) {
                            response = remote.createMessage(msg, chat?.roomType)
                        } else {
                            response = remote.createMessage(msg)
                        }

                        // Posted to the main thread after every text send, not only for new chats.
                        Coroutines.main {
                            chatCreationListener?.onChatMessageCreating()
                        }
                    }

                    var dataResponse: JSONObject? = null
                    var file: FileEntity? = null

                    // Only the text path of a new one-to-one chat answers with a
                    // MessageOneToOneResponse; a file goes through the multipart endpoint.
                    if (response is MessageOneToOneResponse) {

                        // Takes the room from the server reply and gives it the local row id from
                        // tmpRoom, which is null when the room already existed locally.
                        var tmpRoomOO = response.data?.room
                        val roomUsers = tmpRoomOO?.users
                        tmpRoomOO?.id = tmpRoom?.id

                        // Updating chat here sends later messages down the existing-room path.
                        chat?._id = tmpRoomOO?._id
                        chat?.exists = true

                        // The remote user is the first member who is not the current user, e.g.
                        // users [me, u2] give u2.
                        var usersInRoom = tmpRoomOO?.users?.filter { it != preferences.getString("_id", "") }

                        if (usersInRoom != null && usersInRoom.isNotEmpty()) {
                            tmpRoomOO?.remoteUser = usersInRoom[0]
                        }

                        // When exist is true or null, the room is saved only if no local row has
                        // its _id; when it is false, the room and all members are saved at once. A
                        // missing _id throws and ends in the catch below.
                        if (response.data?.exist != false) {
                            val oldRoom = localRoomRepo.getRoomNullable(tmpRoomOO?._id!!)

                            if (oldRoom == null) {
                                localRoomRepo.saveRoom(tmpRoomOO)

                                roomUsers?.forEach { us ->
                                    var rmember = RoomMember(_id = us, room = tmpRoomOO?._id)
                                    localRoomRepo.saveMember(rmember)
                                }
                            }

                        } else {
                            localRoomRepo.saveRoom(tmpRoomOO!!)

                            roomUsers?.forEach { us ->
                                var rmember = RoomMember(_id = us, room = tmpRoomOO._id)
                                localRoomRepo.saveMember(rmember)
                            }
                        }

                        // On any status other than 200 the block returns early, so the local
                        // message is only marked unsent again and nothing is emitted.
                        if (response.status == 200) {
                            // A returned file record is stored with the local path, so the
                            // uploaded file stays usable without a download.
                            file = response?.data?.file

                            if (file != null) {
                                msg.isDocument = file?.isDocument
                                file?.localFilePath = msg.localFileUri
                                fileLocalRepo.saveFile(file!!)
                            }

                            // The row takes the server id and the server room id, and status, sent
                            // and seen are all set to 1.
                            msg._id = response.data?._id

                            msg.file = file?._id
                            msg.status = 1
                            msg.sent = 1
                            msg.seen = 1
                            msg.room = tmpRoomOO?._id
                            msg.roomExists = chat?.exists!!

                            localMessages.updateMessage(msg)

                            dataResponse = JSONObject(Gson().toJson(response.data))

                            // After this emit, control falls through to the shared "message" emit
                            // below, so a new one-to-one reply is emitted on both events.
                            ChatService.socket?.emit("one-to-one", dataResponse, Ack { })
                        } else {
                            msg.status = 0
                            localMessages.updateMessage(msg)
                            return@io
                        }

                    } else {

                        // Any reply of another type fails this cast and ends in the catch.
                        response as MessageResponse

                        if (response.status == 200) {
                            file = response?.data?.file

                            if (file != null) {
                                msg.isDocument = file?.isDocument
                                file?.localFilePath = msg.localFileUri
                                fileLocalRepo.saveFile(file!!)
                            }

                            msg._id = response.data?._id

                            msg.file = file?._id
                            msg.status = 1
                            msg.sent = 1
                            msg.seen = 1
                            msg.room = response.data?.room
                            msg.roomExists = chat?.exists!!
                            msg.roomType = chat?.roomType

                            localMessages.updateMessage(msg)

                            // For one-to-one rooms the title is replaced with fullName before
                            // serialising.
                            if (chat?.roomType == "ONE_TO_ONE") {
                                response.data?.title = fullName
                            }

                            dataResponse =
                                JSONObject(Gson().toJson(response.data))
                        } else {
                            msg.status = 0
                            localMessages.updateMessage(msg)
                            return@io
                        }
                    }

                    // dataResponse is set here, since both failure branches return before reaching
                    // this emit.
                    ChatService.socket?.emit("message", dataResponse, Ack { })


                } catch (e: Exception) {
                    // Any failure during upload or storage is swallowed; a message the server has
                    // not confirmed is marked unsent again so the service resends it.
                    e.toString()
                    // The sent check keeps a row that the server already confirmed from being
                    // marked unsent when a later step, such as an emit, fails.
                    if (msg.sent != 1) {
                        msg.status = 0
                        localMessages.updateMessage(msg)
                    }
                }
            }
        }
    }

    /**
     * Works only when the message has a file id. It looks up the stored file record, saves it
     * through fileDownloader and sets message.localFileUri on this in-memory object only.
     */
    fun download(context: Context, message: Message) {
        message.file?.let {
            Coroutines.io {
                try {
                    var file = fileRepo.getFileSync(it)

                    file = fileDownloader.saveFiles(context, file!!)

                    message.localFileUri = file.localFilePath

                    // The success callback runs on the IO coroutine, while the failure callback is
                    // switched to the main thread.
                    documentsListener?.onFileDownloaded(file)
                } catch (e: Exception) {
                    // Any exception, including a missing file record hitting file!!, ends here
                    // with a fixed message for the user.
                    Coroutines.main { documentsListener?.onFileDownloadFailure("No se pudo descargar el archivo") }
                }
            }
        }
    }

    /**
     * Distinct integer codes for camera, document, image, video and call; no method in this class
     * reads them.
     */
    companion object {
        const val CAMERA = 100
        const val DOCUMENT = 101
        const val IMAGE = 102
        const val VIDEO = 103
        const val CALL = 104
    }

}
