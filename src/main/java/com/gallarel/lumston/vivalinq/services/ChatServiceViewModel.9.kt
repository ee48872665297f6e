package com.gallarel.lumston.vivalinq.services

import android.util.Log
import com.github.nkzawa.socketio.client.Ack
import com.github.nkzawa.socketio.client.Socket
import com.google.gson.Gson
import com.gallarel.lumston.vivalinq.data.db.entities.Message
import com.gallarel.lumston.vivalinq.data.db.entities.RoomMember
import com.gallarel.lumston.vivalinq.data.network.reponses.MessageOneToOneResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.MessageResponse
import com.gallarel.lumston.vivalinq.data.repositories.local.FileLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.MessageRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository
import com.gallarel.lumston.vivalinq.util.FilesHandler
import com.gallarel.lumston.vivalinq.util.PreferencesManager
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject
import java.io.File
import java.net.URLConnection

class ChatServiceViewModel {
    private var pref: PreferencesManager? = null
    private var socket: Socket? = ChatService.socket
    private val localMessages: MessageRepository = MessageRepository(applicationContext())
    private val fileLocalRepo: FileLRepository = FileLRepository(applicationContext())
    private val localRooms: RoomsLRepository = RoomsLRepository(applicationContext())

    private val messageRepository: com.gallarel.lumston.vivalinq.data.repositories.remote.MessageRepository =
        com.gallarel.lumston.vivalinq.data.repositories.remote.MessageRepository()

    private var fullName : String? = null

    // Sends a pending message to the API, stores the answer locally and announces it on the socket.
    suspend fun sendToApiMessage(msg: Message){
        Log.d("Chat Service", "sending pending messages")
        msg.user = msg.remoteUser
        // Nothing is sent, stored or emitted while the socket is disconnected.
        if(!socket?.connected()!!){
            return
        }
        try {
            var fileBody: MultipartBody.Part? = null
            var mimeType = ""
            var original : File? = null
            msg.localFileUri?.let {
                original = File(it)
                // The type comes from the file extension, so "photo.png" gives "image/png".
                mimeType = URLConnection.guessContentTypeFromName(original?.name)
                fileBody = MultipartBody.Part.createFormData(
                    "file", original?.name,
                    RequestBody.create(MediaType.parse(mimeType), original)
                )
            }

            val messageResponse = if (fileBody != null) {
                val messageBody = RequestBody.create(MultipartBody.FORM, msg.text)
                val roomBody = RequestBody.create(MultipartBody.FORM, msg.room)
                // Videos also upload a JPEG thumbnail named after the text before the first dot,
                // so "clip.final.mp4" gives "clip.jpg".
                if (mimeType.startsWith("video")) {
                    val filesHandle = FilesHandler()
                    val bmdata = filesHandle.getVideoThumbnailByteArray(msg.localFileUri!!)
                    val filename = original?.name?.split(".")?.get(0)
                    val thumb = MultipartBody.Part.createFormData(
                        "thumb", "$filename.jpg",
                        RequestBody.create(MediaType.parse("image/jpg"), bmdata)
                    )
                    messageRepository.createMessage(messageBody, roomBody, fileBody!!, thumb)
                }
                else{
                    messageRepository.createMessage(messageBody, roomBody, fileBody)
                }

            } else if(msg.roomType == "ONE_TO_ONE" && !msg.roomExists) {
                messageRepository.createMessage(msg, msg.roomType)
            }
            else{
                messageRepository.createMessage(msg)
            }

            var jsonObj: JSONObject? = null
            // This test repeats the request choice above, and the response cast below depends on
            // it: new one-to-one rooms get a MessageOneToOneResponse, all others a
            // MessageResponse.
            if(msg.roomType == "ONE_TO_ONE" && !msg.roomExists) {
                val chatResponse = messageResponse as MessageOneToOneResponse
                val chatData = chatResponse.data
                val simpleRoom = chatData?.room
                val users = simpleRoom?.users
                // The remote user is the first room user whose id differs from the stored "_id".
                val remoteUsers = simpleRoom?.users?.filter {
                    it != pref?.getString("_id", "")
                }
                remoteUsers?.let {
                    if (it.size > 0) {
                        simpleRoom?.remoteUser = it[0]
                    }
                }
                msg.status = 1
                localMessages.updateMessage(msg)

                // When the server reports the room did not exist, the server room is saved with
                // the id of the local row found by the message's room, so it takes over that local
                // entry.
                if (chatData!=null && !chatData.exist) {
                    var existingRoom = localRooms.getRoomNullable(msg.room ?: throw NullPointerException())
                    simpleRoom?.id = existingRoom?.id
                    localRooms.saveRoom(simpleRoom!!)
                    users?.forEach {
                        localRooms.saveMember(
                            RoomMember(null, it, null, null, null, null, null, null, null, null, null, simpleRoom.get_id())
                        )
                    }
                } else {
                    // Otherwise the room is saved, with its members, only when no local row has
                    // its server id.
                    val room = localRooms.getRoomNullable(simpleRoom?.get_id()
                            ?: throw NullPointerException())
                    if (room == null) {
                        localRooms.saveRoom(simpleRoom!!)
                        users?.forEach {
                            localRooms.saveMember(
                                RoomMember(null, it, null, null, null, null, null, null, null, null, null, simpleRoom.get_id())
                            )
                        }
                    }
                }

                // Status is checked only after the room and members are stored, so a non-200
                // answer still leaves the room saved locally and the message at status 1.
                if (chatResponse.status != 200) {
                    return
                }
                val file = chatResponse.data.file
                if (file != null) {
                    msg.isDocument = file.isDocument
                    file.localFilePath = msg.localFileUri
                    fileLocalRepo.saveFile(file)
                }
                msg._id = chatResponse.data._id
                msg.file = chatResponse.data.file?._id
                msg.status = 1
                msg.sent = 1
                msg.seen = 1
                msg.room = simpleRoom!!.get_id()
                localMessages.updateMessage(msg)
                // The title carries fullName into the JSON that is emitted.
                chatResponse.data.title = fullName
                jsonObj = JSONObject(Gson().toJson(chatResponse.data))
                // New one-to-one rooms are announced on "one-to-one" and then again on "message"
                // below.
                ChatService.socket?.emit("one-to-one", arrayOf(jsonObj), Ack { })
            }
            else{
                val response = messageResponse as MessageResponse
                if (response.status != 200) {
                    return
                }
                response.data?.file?.let { file ->
                    msg.isDocument = file.isDocument
                    file.localFilePath = msg.localFileUri
                    fileLocalRepo.saveFile(file)
                }
                val data = response.data
                msg._id = data?._id
                msg.file = response.data?.file?._id
                msg.status = 1
                msg.sent = 1
                msg.seen = 1
                msg.room = response.data?.room
                localMessages.updateMessage(msg)

                if(msg.roomType == "ONE_TO_ONE"){
                    response.data?.title = fullName
                }
                jsonObj = JSONObject(Gson().toJson(response.data))
            }
            //Call sockets here
            socket?.emit("message", arrayOf(jsonObj), Ack { })
        }
        catch (ex: Exception){
            ex.toString()
        }
    }

}
