package com.gallarel.lumston.vivalinq.services

import android.content.Context
import com.github.nkzawa.socketio.client.Ack
import com.github.nkzawa.socketio.client.Socket
import com.gallarel.lumston.vivalinq.data.db.entities.File
import com.gallarel.lumston.vivalinq.data.db.entities.Message
import com.gallarel.lumston.vivalinq.data.db.entities.Room
import com.gallarel.lumston.vivalinq.data.db.entities.RoomMember
import com.gallarel.lumston.vivalinq.data.network.reponses.MembershipStruct
import com.gallarel.lumston.vivalinq.data.network.reponses.MembershipStructSocket
import com.gallarel.lumston.vivalinq.data.repositories.local.FileLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.MessageRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.RoomMemberRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.FileRepository
import com.gallarel.lumston.vivalinq.util.FilesHandler
import com.gallarel.lumston.vivalinq.util.PreferencesManager
import org.json.JSONObject

/**
 * init must be called before saveFile, which reads the lateinit context and throws
 * UninitializedPropertyAccessException otherwise.
 */
class ChatServiceViewModel
{
    private var socket: Socket? = null
    lateinit var context: Context
    private val localRooms: RoomsLRepository
    private val localMessages: MessageRepository?
    private var userRepo: RoomMemberRepository
    private var pref: PreferencesManager?
    private val fileLocalRepo: FileLRepository
    private val filesRepo : FileRepository

    companion object {
        const val ROOM = "room"
    }

    init {
        localRooms = RoomsLRepository(LinqDB.invoke())
        localMessages = MessageRepository(LinqDB.invoke())
        userRepo = RoomMemberRepository(LinqDB.invoke())
        pref = App.getPref()

        filesRepo = FileRepository()
        fileLocalRepo = FileLRepository(LinqDB.invoke())
    }

    fun init(context: Context, socket: Socket?){
        this.context = context
        this.socket = socket
    }

    // Acknowledges a received item back to the server over the socket
    fun confirm(data: JSONObject)
    {
        // "item" and "typeNotification" are required, and getString throws JSONException if either
        // is absent. The room key is copied only when present.
        val confirmation = JSONObject()
        confirmation.put("item", data.getString("item"))
        confirmation.put("typeNotification", data.getString("typeNotification"))

        if(data.has(ChatServiceViewModel.ROOM))
            confirmation.put(ChatServiceViewModel.ROOM, data.getString(ChatServiceViewModel.ROOM))

        // If pref is null the value is null, and put with null removes the key, so "user" is left
        // out.
        confirmation.put("user", pref?.getString("_id", ""))

        // With no socket the confirmation is dropped without error.
        socket?.emit("confirm", confirmation, Ack { })
    }

    suspend fun saveFile(file: File): File
    {
        val filesHandler = FilesHandler()

        val res = this.filesRepo.getFile(file.filePath!!)
        // The MIME subtype becomes the file name, e.g. "image/png" gives "png".
        val fileName = file.mimeType?.split("/")?.get(1)
        var fileAbsPath: String? = ""

        // Documents are chosen by isDocument, not by mimeType. A non-document that is neither
        // image nor video keeps an empty local path but is still saved.
        if(file.isDocument!!)
            fileAbsPath  = filesHandler.createDocument(context, file.fileName!!, res.data?.file!!)!!.absolutePath
        else{
            if(file.mimeType!!.startsWith("image"))
                fileAbsPath = filesHandler.createImageFromB64(context, res.data?.file!!, "/Linq/images", fileName!!)
            else if(file.mimeType!!.startsWith("video"))
                fileAbsPath = filesHandler.createVideo(context, res.data?.file!!, "/Linq/videos", fileName!!)?.absolutePath
        }
        file.localFilePath = fileAbsPath

        fileLocalRepo.saveFile(file)
        return file
    }

    suspend fun saveMessageAsync(msg: Message)
    {
        this.localMessages?.saveMessageAsync(msg)
    }

    fun saveMessage(msg: Message)
    {
        // Seen is 1 only while ChatService.chatListener is set, otherwise 0.
        msg.seen = 0

        if(ChatService.chatListener != null)
            msg.seen = 1

        this.localMessages?.saveMessage(msg)
    }

    suspend fun upsertRoom(room: Room)
    {
        this.localRooms.upsertRoom(room)
    }

    suspend fun saveRoom(room: Room)
    {
        this.localRooms.saveRoom(room)
    }

    suspend fun saveUserRoomMembers(roomId: String?, users: List<MembershipStructSocket>?)
    {
        // A null list saves nothing.
        if(users == null)
            return

        users.forEach {
            val member = it.personId
            // The personId object from the payload is changed in place. tripulation is true
            // whenever tripulationId is non-null.
            member.room = roomId
            member.tripulation = it.tripulationId != null

            this.userRepo.saveMember(member)

        }
    }

    suspend fun saveUserRoomMembers2(roomId: String?, users: List<MembershipStruct>?)
    {
        if(users == null)
            return

        users.forEach {
            val user = RoomMember(personId = it.personId, room = roomId)
            this.userRepo.saveMember(user)
        }
    }
}
