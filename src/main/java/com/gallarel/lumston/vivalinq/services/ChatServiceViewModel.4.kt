/*
 * Receives socket events as Emitter listeners, turns their JSON payloads into local entities,
 * stores them through the local repositories and tells the UI by broadcasting Intents. The
 * message, notification, new_users and update_room listeners parse the first event argument. When
 * needed, they fetch missing room or document data from the remote repositories and save inside
 * viewModelScope coroutines, so a listener returns before its saving finishes. saveDocument and
 * saveExtraField are the storage steps those listeners call. The parser functions at the end use
 * Gson to convert nested JSON objects into DelayType, IncidentType, Icon, User and Notification
 * entities, while most other listeners only check the payload type and log the event name.
 */
package com.gallarel.lumston.vivalinq.services

import android.content.Intent
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.nkzawa.emitter.Emitter
import com.google.gson.Gson
import com.gallarel.lumston.vivalinq.data.db.entities.DelayType
import com.gallarel.lumston.vivalinq.data.db.entities.Document
import com.gallarel.lumston.vivalinq.data.db.entities.File
import com.gallarel.lumston.vivalinq.data.db.entities.Icon
import com.gallarel.lumston.vivalinq.data.db.entities.IncidentType
import com.gallarel.lumston.vivalinq.data.db.entities.Notification
import com.gallarel.lumston.vivalinq.data.db.entities.RoomExtraField
import com.gallarel.lumston.vivalinq.data.db.entities.User
import com.gallarel.lumston.vivalinq.data.db.entities.UserCanSign
import com.gallarel.lumston.vivalinq.data.network.reponses.DocumentData
import com.gallarel.lumston.vivalinq.data.network.reponses.UserData
import com.gallarel.lumston.vivalinq.data.repositories.local.DocumentLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository
import com.nimbusds.jose.util.Base64URL
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * Keeps no mutable state of its own: remote repositories supply room and document data, and local
 * repositories persist messages, members, rooms, extra fields and documents. Coroutines launched
 * by the listeners belong to viewModelScope and are cancelled when the ViewModel is cleared.
 */
class ChatServiceViewModel(
    private val remoteRooms: RoomsRepository,
    private val remoteDocumentRepo: DocumentRepository,
    private val localMessages: MessagesRepository,
    private val localMembers: MembersRepository,
    private val localRooms: RoomsLRepository,
    private val localDocumentRepo: DocumentLRepository,
) : ViewModel() {

    /**
     * Builds a Document entity with a null local id, taking title, icon and background from
     * originalDocument.chatMenu, each null when any link in that chain is null. It then stores one
     * UserCanSign row per canSign entry before storing the document row itself. Each row links the
     * signer's user id to documentItem._id and copies the signed flag, so an empty canSign list
     * stores only the document.
     */
    suspend fun saveDocument(document: DocumentData){
        val documentItem =Document(
            null,
            document._id,
            document.imagesPath,
            document.originalDocument?.chatMenu?.title,
            document.originalDocument?.chatMenu?.icon,
            document.originalDocument?.chatMenu?.bg,
            document.room,
            fileUrl = document.copyPath,
            createdAt = document.createdAt,
            updatedAt =  document.updatedAt)
        for(userCanSign in document.canSign){
            val userCanSignItem = UserCanSign(
                null,
                userCanSign.user._id,
                documentItem._id,
                userCanSign.signed
            )
            localDocumentRepo.saveUserCanSign(userCanSignItem)
        }
        localDocumentRepo.saveDocument(documentItem)
    }
    /**
     * Mutates the passed field in place, stamping it with the room and process keys from the event
     * before saving, so the caller's object keeps these values afterwards.
     */
    suspend fun saveExtraField(room: String, process: String, extraField: RoomExtraField) {
        extraField.process = process
        extraField.room = room
        localRooms.saveRoomExtraField(extraField)
    }
    /**
     * Linear scan in which members with no user or no user id are skipped, so an empty list, or
     * one without ids, gives false. Example: user "a" with members [null user, user with _id "a"]
     * skips the first entry and returns true on the second.
     */
    fun existsUser(user: String,members:List<UserData>):Boolean{

        for(member in members){
            member.user?._id ?: continue
            if(user == member.user?._id)return true
        }
        return false
    }

    /*=============================================*/
    /*================EVENTS LISTENER==============*/
    /*=============================================*/

    val message = Emitter.Listener {
        // The first argument is cast directly, so a non-JSONObject throws ClassCastException, and
        // a missing message or readBy key throws JSONException. Only a message whose readBy array
        // has exactly one entry is converted, saved and rebroadcast; any other length is ignored.
        val data = it[0] as JSONObject

        if(data.getJSONObject("message").getJSONArray("readBy")?.length()==1){
            val jsonObject=data.getJSONObject("message")
            // Gson maps the raw message JSON to RemoteMessage, and remoteMessageToMessage converts
            // it into the object that is both stored and placed in the Intent.
            val message_ = remoteMessageToMessage(Gson().fromJson(jsonObject.toString(),RemoteMessage::class.java))

            //SAVING
            viewModelScope.launch {
                // Saving runs in a coroutine, so the broadcast below is sent without waiting for
                // the save to finish.
                localMessages.saveMessage(message_)
            }
            //END SAVING

            //Sending to activity
            val msg :Intent = Intent(MESSAGE_ACTION)
            // Receivers get the converted message in the Intent itself, without reading it back
            // from storage.
            msg.putExtra(MESSAGE_EXTRA,message_)
            sendBroadcast(msg)
        }
    }

    val notification = Emitter.Listener {
        // Ignores calls with anything other than exactly one argument, or whose argument is not a
        // JSONObject.
        if(it.size!=1)return@Listener
        val data = it[0] as? JSONObject ?: return@Listener

        viewModelScope.launch {

            val existsRoom =localRooms.roomExistOnLocal(data.getString("room"))

            // A result of 0 means the room is not stored yet; the full room is then fetched,
            // parsed by getRoomFromData and saved before the notification type is handled.
            if(existsRoom==0){
                //need to pull room data
                val response = JSONObject(remoteRooms.getRoom(data.getString("room")).string())
                localRooms.saveRoom(getRoomFromData(response))
            }

            // Only FORMAT_DONE has extra work; every other type gets just the room check and the
            // broadcast.
            when(data["typeNotification"]){
                "FORMAT_DONE"->{
                    val moshi =Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()
                    // The second part returned by splitToken is Base64URL-decoded and parsed as
                    // JSON, and Moshi maps it to a User; a null result skips the document pull.
                    val parts = splitToken()
                    val payload = parts[1]
                    val decodedPayLoad = Base64URL(payload).decodeToString()
                    val jsonObj = JSONObject(decodedPayLoad)
                    moshi.adapter(User::class.java).fromJson(jsonObj.toString())?.let {
                        val recipients = data.getJSONArray("recipient")
                        // Pulls the document only when a recipient entry equals that user's
                        // usertag, compared with equals on the raw array element.
                        if((0 until recipients.length()).any { index -> recipients.get(index) == it.usertag }){
                            //PULL DOCUMENT
                            val id = data.getString("idDocument")
                            val document = remoteDocumentRepo.getDocumentByIdDocument(id)
                            document.let {
                                saveDocument(it)
                            }

                            //END PULL
                        }
                    }
                }
            }
        }

        // Sent right after the coroutine is launched, so receivers can run before the room or
        // document has been stored.
        val notificationIntent = Intent("NOTIFICATION_ACTION")
        sendBroadcast(notificationIntent)
    }
    /**
     * Logs the tag only when the first argument is a JSONObject; otherwise it returns silently.
     */
    val task = Emitter.Listener {
        val data = it[0] as? JSONObject ?: return@Listener
        Log.d("EVENT", "task")
    }
    val task_done = Emitter.Listener {
        val data = it[0] as? JSONObject ?: return@Listener
        Log.d("EVENT", "task_done")
    }
    /**
     * Logs before the type check, so the tag appears even when the argument is not a JSONObject.
     */
    val delay = Emitter.Listener {
        Log.d("EVENT", "delay")
        val data = it[0] as? JSONObject ?: return@Listener
    }
    val new_users = Emitter.Listener {

        viewModelScope.launch {
            // The payload is read inside the coroutine; a missing or non-JSONObject argument
            // prints an error and ends the work there.
            val data = it[0] as? JSONObject
            if (data == null) {
                println("################################ ERROR CHAT_WITHOUT_DATA###################################")
                return@launch
            }
            // The first recipient is the user this event targets, compared with the session user
            // further down.
            val userId = data.getJSONArray("recipient").get(0) as String
            val roomId = data.getString("room")
            val userManager = UserManager(this@ChatServiceViewModel)
            // The room is fetched on every event, before the IO switch, and its members and
            // payment_orders arrays feed the member saves in both branches below.
            val usersData = JSONObject(remoteRooms.getRoom(roomId).string())

            withContext(Dispatchers.IO){
                // A non-positive count means the room is new: it is saved first, and the session
                // is refreshed after members are stored. For a known room, only members and
                // payment_orders are saved again.
                if(localRooms.roomExistOnLocal(roomId)<=0){
                    localRooms.saveRoom(getRoomFromData(usersData))
                    userManager.saveUsers(usersData.getJSONArray("members"),roomId,localMembers)
                    userManager.saveUser(usersData.getJSONArray("payment_orders"),localMembers)
                    userManager.refreshSession()
                }else{
                    userManager.saveUsers(usersData.getJSONArray("members"),roomId,localMembers)
                    userManager.saveUser(usersData.getJSONArray("payment_orders"),localMembers)
                }

                // For JOIN_REQUEST, the requesting user from data.user is saved separately and, on
                // Resource.Success with non-null data, broadcast on the main thread. Members are
                // then resaved and reloaded by receivers only when this room is active. Any other
                // type saves members and asks receivers to reload them regardless of which room is
                // active.
                if(data.getString("typeNotification") == "JOIN_REQUEST"){

                    when(val response =userManager.saveUser(data.getJSONObject("user"),null,localMembers)){
                        is Resource.Success->{
                            response.data?.let { user->
                                withContext(Dispatchers.Main){
                                    val intent_ = Intent(USER_INTENT_ACTION)
                                    intent_.putExtra(USER_EXTRA_ACTION, user)
                                    sendBroadcast(intent_)
                                }
                            }
                        }
                        else->{}
                    }
                    if(activeRoom == roomId){
                        userManager.saveUsers(usersData.getJSONArray("members"),roomId,localMembers)


                        val getUsersRoom = Intent(GET_MEMBERS_INTENT_ACTION)
                        sendBroadcast(getUsersRoom)
                    }
                }else{
                    userManager.saveUsers(usersData.getJSONArray("members"),roomId,localMembers)
                    val getUsersRoom = Intent(GET_MEMBERS_INTENT_ACTION)
                    sendBroadcast(getUsersRoom)
                }

                // Back on Main, when this room is active and the targeted recipient matches the
                // session user id, the event's user object is wrapped in a one-element array and
                // saved as a member. With no session user, the compared text is "null".
                withContext(Dispatchers.Main) {
                    if(activeRoom == roomId){

                        when (userId) {
                            userManager.getSessionUser()?._id.toString() -> {
                                val users = JSONArray()
                                users.put(data.get("user"))
                                userManager.saveUsers(users,roomId,localMembers)
                                // Only NEW_USERS sends the two broadcasts; other types have no
                                // branch here.
                                when(data.getString("typeNotification")) {
                                    "NEW_USERS" -> {
                                        val intent_s = Intent(USERS_DATA_INTENT_ACTION)
                                        sendBroadcast(intent_s)
                                        val intent = Intent(USER_DENIED_INTENT_ACTION)
                                        sendBroadcast(intent)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Sent after every save in this coroutine has finished, unlike the broadcast in the
            // notification listener.
            val inter =Intent("NOTIFICATION_ACTION")
            sendBroadcast(inter)
        }
    }
    /**
     * Only logs and does not read its arguments.
     */
    val delete_users = Emitter.Listener {
        Log.d("EVENT", "delete_users")
    }
    val join_request = Emitter.Listener {
        val data = it[0] as? JSONObject ?: return@Listener
        Log.d("EVENT", "join_request")
    }
    val format_done = Emitter.Listener {
        Log.d("EVENT", "format_done")
        val data = it[0] as? JSONObject ?: return@Listener
    }
    val delete_request = Emitter.Listener {
        val data = it[0] as? JSONObject  ?: return@Listener
        Log.d("EVENT", "delete_request")
    }
    val trigger = Emitter.Listener {
        Log.d("EVENT", "trigger")
    }
    val catalog_delay = Emitter.Listener {
        val data = it[0] as? JSONObject ?: return@Listener
    }
    val catalog_delay_deleted = Emitter.Listener {
        val data = it[0] as? JSONObject ?: return@Listener
    }
    val catalog_incidence = Emitter.Listener {
        val data = it[0] as? JSONObject ?: return@Listener
    }
    val catalog_incidence_deleted = Emitter.Listener {
        val data = it[0] as? JSONObject ?: return@Listener
    }
    val room_icon_updated = Emitter.Listener {
        val data = it[0] as? JSONObject ?: return@Listener
    }
    val user_created = Emitter.Listener {
        val data = it[0] as? JSONObject ?: return@Listener
        Log.d("EVENT", "user_created")
    }
    val user_deleted = Emitter.Listener {
        val data = it[0] as? JSONObject ?: return@Listener
        Log.d("EVENT", "user_deleted")
    }

    val format_signed = Emitter.Listener {
        Log.d("EVENT", "format_signed")
        val data = it[0] as JSONObject
    }
    val update_room = Emitter.Listener {
        // Needs exactly one argument; the hard cast and the getString/getJSONObject calls throw if
        // the payload is not a JSONObject with room, process and field.
        if(it.size !=1)return@Listener
        val data = it[0] as JSONObject
        val room = data.getString("room")
        val process = data.getString("process")
        val field = Gson().fromJson<RoomExtraField>(data.getJSONObject("field").toString(),RoomExtraField::class.java)

        // The extra field is saved asynchronously, while both broadcasts below go out at once.
        viewModelScope.launch {
            saveExtraField(room,process,field)
        }

        //Notification and intent
        val intent = Intent(EXTRA_FIELD_ACTION)
        sendBroadcast(intent)
        val notificationIntent = Intent("NOTIFICATION_ACTION")
        sendBroadcast(notificationIntent)

    }
    /**
     * Logs before the type check, so the tag appears for any argument type.
     */
    val delete_room = Emitter.Listener {
        Log.d("EVENT", "delete_room")
        val data = it[0] as? JSONObject ?: return@Listener
    }
    /**
     * Only logs and does not read its arguments.
     */
    val document_deleted = Emitter.Listener {
        Log.d("EVENT", "document_deleted")
    }

    val sign_document = Emitter.Listener {
        val data = it[0] as? JSONObject ?: return@Listener
    }
    val user_sign_deleted = Emitter.Listener {
        Log.d("EVENT", "user_sign_deleted")
        val data = it[0] as? JSONObject ?: return@Listener
    }
    val process_by_record = Emitter.Listener {
        Log.d("EVENT", "process_by_record")
        val data = it[0] as? JSONObject ?: return@Listener
    }
    /**
     * Logs before the type check, so the tag appears for any argument type.
     */
    val event = Emitter.Listener {
        Log.d("EVENT", "event")
        val data = it[0] as? JSONObject ?: return@Listener
    }

    /*=============================================*/
    /*================DATA PARSER==================*/
    /*=============================================*/

    fun getDelayTypeFromData(data: JSONObject):DelayType{
        // Gson parses only the nested delay object; a missing delay key throws JSONException.
        return with(data.getJSONObject("delay")){
            val roomCode = Gson().fromJson(this.toString(),DelayType::class.java)
            return@with roomCode
        }
    }

    fun getIncidentTypeFromData(data: JSONObject):IncidentType{
        // Same pattern as the delay parser, reading the nested incidence object.
        return with(data.getJSONObject("incidence")){
            val roomCode = Gson().fromJson(this.toString(),IncidentType::class.java)
            return@with roomCode
        }
    }


    fun getIconFromData(data: JSONObject): Icon {
        // Same pattern as the delay parser, reading the nested icon object.
        return with(data.getJSONObject("icon")){
            val roomCode = Gson().fromJson(this.toString(),Icon::class.java)
            return@with roomCode
        }
    }

    fun getUserFromData(data: JSONObject):User{
        // Removing avatar from the nested user before Gson parses it also changes the caller's
        // JSONObject; the avatar is then read from the top-level data instead.
        val jsonOb = data.getJSONObject("user")
        jsonOb.remove("avatar")
        val userItem = Gson().fromJson(jsonOb.toString(),User::class.java)
        // If that avatar cannot be parsed, the user is returned without avatar fields instead of
        // failing. Example: data with avatar {filePath: "x"} sets avatarPath to "x" and avatar to
        // the parsed File.
        if(data.has("avatar")){
            try{
                val avatarString = data.getJSONObject("avatar").toString()
                val avatarItem = Gson().fromJson<File>(avatarString,File::class.java)
                userItem.avatarPath = avatarItem.filePath
                userItem.avatar = avatarItem
            }catch (ex:Exception){
                return userItem
            }
        }
        return userItem
    }

    fun generateNotification(data: JSONObject): Notification {
        // All twelve constructor arguments are null; only type, room, title and text are filled in
        // below.
        val notification = Notification(null,null,null,null,null,null,null,null,null,null,null,null)
        with(data){
            // getString throws JSONException if typeNotification or room is missing, so no
            // notification is built then.
            notification.notificationType = getString("typeNotification")
            notification.room = getString("room")
        }
        // Each known type gets a Spanish title, and unknown types fall back to the generic one;
        // NEW_ROOM and ROOM share the same title.
        notification.title = when(data["typeNotification"]){
            "ANSWER_QUESTION" -> {"Pregunta contestada"}
            "NOTIFICATION_TRIGGER" -> {"Formato para firmar"}
            "INCIDENCE" -> {"Nuevo incidente"}
            "NEW_ROOM" -> {"Nuevo grupo"}
            "DELAY" -> {"Nueva demora"}
            "NEW_USERS" -> {"Se agregó usuario"}
            "PROCESS_BY_RECORD" -> {"nuevo proceso por registro"}
            "DELETE_USER" -> {"Usuario eliminado"}
            "JOIN_REQUEST" -> {"Nueva solicitud"}
            "UPDATE_ROOM"->{"Grupo actualizado"}
            "SIGN_DOCUMENT"->{"Firma de documento"}
            "INCIDENCE_DONE"->{"Incidencia resuelta"}
            "TASK"->{"Nueva tarea"}
            "TASK_DONE"->{"Tarea resuelta"}
            "CATALOG_DELAY"->{"Nuevo tipo de demora"}
            "FORMAT_DONE"->{"Formato finalizado"}
            "ROOM"->{"Nuevo grupo"}
            else -> "Nueva notificación"
        }

        // The body text uses the same seventeen type keys as the title mapping, with the same
        // generic fallback for unknown types.
        notification.text = when(data["typeNotification"]){
            "ANSWER_QUESTION" -> {"alguien contestó una pregunta"}
            "NOTIFICATION_TRIGGER" -> {"hay un formato para firmar"}
            "INCIDENCE" -> {"se agregó un incidente a un grupo"}
            "NEW_ROOM" -> {"se creó un nuevo grupo"}
            "DELAY" -> {"se registró una demora en el grupo"}
            "NEW_USERS" -> {"se agregó un usuario al grupo"}
            "DELETE_USER" -> {"se eliminó un usuario del grupo"}
            "PROCESS_BY_RECORD" -> {"nuevo proceso por registro"}
            "UPDATE_ROOM"->{"se actualizó un grupo"}
            "JOIN_REQUEST" -> {"un usuario quiere unirse a un grupo"}
            "SIGN_DOCUMENT"->{"alguien firmó un documento"}
            "INCIDENCE_DONE"->{"incidencia resuelta"}
            "TASK"->{"se asignó una tarea al grupo"}
            "TASK_DONE"->{"se finalizó una tarea"}
            "CATALOG_DELAY"->{"Nuevo tipo de demora"}
            "FORMAT_DONE"->{"Se finalizó un formato"}
            "ROOM"->{"hay nuevos cambios en los grupos"}
            else -> "Nueva notificación"
        }

        return notification
    }
}
