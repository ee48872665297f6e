/*
 * Lets a screen compose and send one message to every room of a broadcast, and reads broadcast and
 * message data from local repositories as LiveData. saveMessage and saveMessageFile build one
 * room-less message plus a stored copy for each room id, all sharing one uid and timestamp, on an
 * IO coroutine. They then pass everything to sendToApiMessageBroadcast, which posts a multipart
 * request and, on status 200, updates the copies and emits the returned messages on
 * ChatService.socket. Click handlers only forward to chatViewListener, and download saves a
 * message's file and reports it to documentsListener. The chat and broadcast properties must be
 * set before the methods that dereference them with !! are called.
 */
package com.gallarel.lumston.vivalinq.ui.messages.broadcast

import android.content.Context
import android.util.Log
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.github.nkzawa.socketio.client.Ack
import com.google.gson.Gson
import com.gallarel.lumston.vivalinq.data.db.entities.Broadcast
import com.gallarel.lumston.vivalinq.data.db.entities.Message
import com.gallarel.lumston.vivalinq.data.network.reponses.BroadcastMessageResponse
import com.gallarel.lumston.vivalinq.data.repositories.local.BroadcastLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.FileLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.MessageRepository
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

class BroadcastViewModel(private val messageRepo: MessageRepository,internal val fileRepo: FileLRepository, private val preferences: PreferencesManager,private val remoteMessageRepo:com.gallarel.lumston.vivalinq.data.repositories.remote.MessageRepository, val fileDownloader:FileDownloader,val broadcastLRepository: BroadcastLRepository): ViewModel() {
    /**
     * updateSeen dereferences this with !!, so it must be set first; the save methods pass
     * chat?.id, which stays null when it is unset.
     */
    var chat:Chat?=null
    companion object{
        /**
         * Four distinct integer codes for camera, document, image and video sources, reachable by
         * callers through the companion object.
         */
        const val CAMERA = 100
        const val DOCUMENT = 101
        const val IMAGE = 102
        const val VIDEO = 103
    }
    /**
     * A second PreferencesManager built without arguments; only the broadcast message queries read
     * "_id" from it, while updateSeen and the save methods read the injected preferences.
     */
    val pref = PreferencesManager()
    /**
     * getBroadcastWithRooms and both save methods read this; with it or its roomsIds null, the
     * save loop stores nothing and the !! handed to sending throws inside the coroutine.
     */
    var broadcast:Broadcast?=null

    fun getBroadcastWithRooms():LiveData<Broadcast>{
        // Throws at once if broadcast or its _id is null, before any LiveData is returned.
        return broadcastLRepository.getBroadcastWithRoomsAsync(broadcast?._id!!)
    }
    var documentsListener: DocumentsListener? = null

    var chatViewListener:ChatViewListener?=null

    fun getBroadcastMessages(room: String): LiveData<List<Message>>{
        // Both broadcast queries pass the room together with the "_id" preference value, so
        // results depend on that stored value as well as the room.
        return messageRepo.getBroadcastMessages(room,pref.getString("_id"))
    }
    fun getBroadcastMessagesDistinct(room: String): LiveData<List<Message>>{
        return messageRepo.getBroadcastMessagesDistinct(room,pref.getString("_id"))
    }

    fun getMessages(room: String): LiveData<List<Message>>{
        // Unlike the broadcast queries, no preference value is passed, so only the room selects
        // the rows.
        return messageRepo.getMessages(room)
    }

    fun sendMessage(view: View){
        // Each of these handlers ignores its View and only forwards to chatViewListener; with no
        // listener set the call does nothing.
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

    fun updateSeen(){
        // An empty string is passed when no "_id" is stored, and chat must be non-null or the call
        // throws.
        val userId = preferences.getString("_id","")
        messageRepo.updateSeen(chat?._id!!,userId)
    }
    fun saveMessage(message:String){
        val sfd = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
        // Formatting in UTC keeps the timestamp independent of the device's time zone, and every
        // copy reuses this one string.
        sfd.timeZone = TimeZone.getTimeZone("UTC")
        val format = sfd.format(Date())
        val messageHasLink = message.containsLink()
        var uid = UUID.randomUUID().toString()
        // This room-less copy is the one posted; the per-room copies below are the stored rows,
        // marked sent once it is. They share its uid and timestamp, so all of them describe one
        // broadcast.
        val newMessage = Message(null,null,null,null,chat?.id,null,null,null,null,null,null,null,messageHasLink,broadcast?._id,uid,null,null,null,null,null,null,null,null,message,format,null,null,null,preferences.getString("_id"),null,null,1,0,null,null,false,null,null,false)
        Coroutines.io {
            Log.d("Broadcast saving",broadcast?.rooms?.size.toString())
                val copies = ArrayList<Message>()
                broadcast?.roomsIds?.forEach {
                    // This shadows the outer newMessage: it carries the room id where the outer
                    // has null and 1 where the outer has 0 in the second numeric flag.
                    var newMessage = Message(null,null,null,null,chat?.id,null,null,null,null,null,null,null,messageHasLink,broadcast?._id,uid,null,null,null,null,null,null,null,it,message,format,null,null,null,preferences.getString("_id"),null,null,1,1,null,null,false)
                    // The row id returned by the save is kept on the copy so updateMessage can
                    // later find that stored row; with two room ids, two rows are saved and two
                    // copies are collected.
                    newMessage.id = messageRepo.saveMessageAsync(newMessage).toInt()
                    copies.add(newMessage)
                }
                // The outer, room-less message is posted with the full room list, so one request
                // covers every room.
                sendToApiMessageBroadcast(newMessage,broadcast?.roomsIds!!,copies)
        }
    }

    fun saveMessageFile(message:String,newFile: File,type:String){
        val sfd = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
        sfd.timeZone = TimeZone.getTimeZone("UTC")
        val format = sfd.format(Date())
        val messageHasLink = message.containsLink()
        val localPath = newFile.absolutePath
        val fileName = newFile.name
        val isDocument = if (type == "file/*") {
            true
        }else{
            false
        }
        // Guessed from the file extension only, and null when the extension is not recognised.
        val mimeType = URLConnection.guessContentTypeFromName(newFile.name)
        var uid = UUID.randomUUID().toString()
        // A single file id is shared by every copy, so all rooms point at the same file record.
        var fileId = UUID.randomUUID().toString()
        val newMessage = Message(null,null,null,null,chat?.id,null,null,null,null,null,fileId,null,messageHasLink,broadcast?._id,uid,fileName,null,mimeType,isDocument,null,null,localPath,null,message,format,null,null,null,preferences.getString("_id"),null,null,1,0,null,null,false)
        Coroutines.io {
            val copies = ArrayList<Message>()
            broadcast?.roomsIds?.forEach{
                var newMessage = Message(null,null,null,null,chat?.id,null,null,null,null,null,fileId,null,messageHasLink,broadcast?._id,uid,fileName,null,mimeType,isDocument,null,null,localPath,it,message,format,null,null,null,preferences.getString("_id"),null,null,1,1,null,null,false)
                newMessage.id = messageRepo.saveMessageAsync(newMessage).toInt()
                copies.add(newMessage)
            }
            sendToApiMessageBroadcast(newMessage,broadcast?.roomsIds!!,copies)
        }
    }

    suspend fun sendToApiMessageBroadcast(msg: Message,rooms: List<String>,copies: List<Message>){
        // Sending happens only while the socket reports connected; otherwise (no socket included)
        // nothing is posted and the saved copies keep their initial state.
        if (ChatService.socket?.connected() == true){
                 Coroutines.io {
                     try {
                         // A message with no localFileUri is sent with text fields only and a null
                         // file part.
                         var partBody: MultipartBody.Part? = null
                         var mimeType = ""
                         var newFile: File? = null
                         if (msg.localFileUri != null){
                             newFile = File(msg.localFileUri!!)
                             // An unknown extension gives an empty mime type, which also keeps the
                             // video branch below from being chosen.
                             mimeType = URLConnection.guessContentTypeFromName(newFile.name) ?: ""
                             val requestFile: RequestBody = RequestBody.create(MediaType.parse(mimeType), newFile)
                             partBody = MultipartBody.Part.createFormData("files", newFile.name, requestFile)
                         }
                         var cMessage = RequestBody.create(MultipartBody.FORM, msg.text)
                         var cBroadCast = RequestBody.create(MultipartBody.FORM, msg.broadcast)
                         var cUid = RequestBody.create(MultipartBody.FORM, msg.uid)
                         var cRooms = ArrayList<RequestBody>()
                         rooms.forEach {
                             // Each room becomes its own text/plain part, so two rooms give two
                             // parts in the list.
                             var cRoom = RequestBody.create(MediaType.parse("text/plain"), it)
                             cRooms.add(cRoom)
                         }
                         val response: BroadcastMessageResponse?
                         if(partBody != null){
                             if (mimeType.startsWith("video")){
                                 val fileHandler = FilesHandler()
                                 val bitmap = fileHandler.getVideoThumbnailByteArray(path = msg.localFileUri!!)
                                 // The thumbnail name is the file name up to its first dot, so
                                 // "clip.v2.mp4" gives "clip.jpg".
                                 var name = newFile?.name?.split(".")?.get(0)
                                 val thumbBody = MultipartBody.Part.createFormData("thumb",name+".jpg",RequestBody.create(MediaType.parse("image/jpg"),bitmap))
                                 response = remoteMessageRepo.createBroadcastMessage(cBroadCast,cUid,cMessage, cRooms ,partBody!!,thumbBody)
                             }else{
                                 response = remoteMessageRepo.createBroadcastMessage(cBroadCast,cUid,cMessage, cRooms ,partBody)
                             }
                         }else{
                             response = remoteMessageRepo.createBroadcastMessage(cBroadCast,cUid,cMessage, cRooms, partBody)
                         }
                         // Only a 200 status updates the local copies. Any other status leaves them
                         // as they were saved.
                         if (response.status == 200)
                         {
                             val messages = response.data?.messages?.get(0)
                             copies.forEach {
                                 // Every local copy is marked with status 1 and sent 1 and written
                                 // back, whatever the response lists.
                                 it.status = 1
                                 it.sent = 1
                                 this.messageRepo.updateMessage(it)
                             }
                             response.data?.messages?.forEach { m ->
                                 val jsonObject = JSONObject(Gson().toJson(m))
                                 ChatService.socket?.emit("message",jsonObject, Ack { })
                             }
                         }
                     }catch (e:Exception){
                         // Any failure in building or sending is logged and swallowed, so the
                         // copies keep the state they were saved with.
                         Log.d("Error broadcast",e.toString() +" "+e.message)
                         e.toString()
                     }
                }
        }
    }


    fun download(context: Context, message: Message) {
        // Nothing happens when the message has no file id.
        message.file?.let {
            Coroutines.io {
                val file = fileRepo.getFileSync(it)
                // Throws inside the coroutine if the repository has no file for that id.
                var newFile = fileDownloader.saveFiles(context,file!!)
                // Only the given object gets the new path; this method itself does not write it
                // back through messageRepo.
                message.localFileUri = newFile.localFilePath
                documentsListener?.onFileDownloaded(newFile)
            }
        }
    }


}
