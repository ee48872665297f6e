/*
 * Runs the client side of a Socket.IO chat link. It registers one listener per server event, and a
 * main-looper Handler reconnects a dropped socket every 10 seconds. It also pushes locally queued
 * messages, incidents, delays, members, join requests and formats through the remote repositories.
 * context and socket are assigned from outside; configure then reads preferences, opens the
 * LiveData of unsent rows and attaches observers that post each row, and initEvents wires the
 * socket so each connect reruns every pending sync. A successful post is echoed on the socket and
 * written back locally with the server ids, while the remaining methods map JSON payloads into
 * entities and store them.
 */
package com.gallarel.lumston.vivalinq.services

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.github.nkzawa.emitter.Emitter
import com.github.nkzawa.socketio.client.Ack
import com.github.nkzawa.socketio.client.Socket
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.Delay
import com.gallarel.lumston.vivalinq.data.db.entities.DelayType
import com.gallarel.lumston.vivalinq.data.db.entities.Document
import com.gallarel.lumston.vivalinq.data.db.entities.File
import com.gallarel.lumston.vivalinq.data.db.entities.Flight
import com.gallarel.lumston.vivalinq.data.db.entities.Format
import com.gallarel.lumston.vivalinq.data.db.entities.FormatQuestion
import com.gallarel.lumston.vivalinq.data.db.entities.Icon
import com.gallarel.lumston.vivalinq.data.db.entities.Incident
import com.gallarel.lumston.vivalinq.data.db.entities.IncidentType
import com.gallarel.lumston.vivalinq.data.db.entities.Message
import com.gallarel.lumston.vivalinq.data.db.entities.Notification
import com.gallarel.lumston.vivalinq.data.db.entities.Passenger
import com.gallarel.lumston.vivalinq.data.db.entities.Process
import com.gallarel.lumston.vivalinq.data.db.entities.Room
import com.gallarel.lumston.vivalinq.data.db.entities.RoomExtraField
import com.gallarel.lumston.vivalinq.data.db.entities.RoomKeyField
import com.gallarel.lumston.vivalinq.data.db.entities.RoomMember
import com.gallarel.lumston.vivalinq.data.db.entities.RoomStage
import com.gallarel.lumston.vivalinq.data.db.entities.Seat
import com.gallarel.lumston.vivalinq.data.db.entities.Task
import com.gallarel.lumston.vivalinq.data.db.entities.User
import com.gallarel.lumston.vivalinq.data.db.entities.UserCanSign
import com.gallarel.lumston.vivalinq.data.network.reponses.DocumentData
import com.gallarel.lumston.vivalinq.data.network.reponses.FinishFormatResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.MembershipStruct
import com.gallarel.lumston.vivalinq.data.network.reponses.MembershipStructSocket
import com.gallarel.lumston.vivalinq.data.network.reponses.MessageOneToOneResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.MessageResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.NewJoinRequestResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.NewParticipantResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.UserData
import com.gallarel.lumston.vivalinq.data.network.requests.AddParticipantPost
import com.gallarel.lumston.vivalinq.data.network.requests.NewParticipantData
import com.gallarel.lumston.vivalinq.data.repositories.local.DelayLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.DocumentLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.FileLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.FormatLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.FormatQuestionLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.IncidentLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.MessageRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.NotificationLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.ProcessLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.RoomMemberRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.TaskLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.UserRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.DelayRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.FileRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.FormatRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.IncidentRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.RoomRepository
import com.gallarel.lumston.vivalinq.util.Coroutines
import com.gallarel.lumston.vivalinq.util.FilesHandler
import com.gallarel.lumston.vivalinq.util.PreferencesManager
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URLConnection

/**
 * Takes local repositories from the .local package for stored rows and remote ones for server
 * calls. The remote MessageRepository is written with its full package because the simple name
 * already refers to the imported local class.
 */
class ChatServiceViewModel(val localMessages: MessageRepository,
                         val fileLocalRepo : FileLRepository,
                         val localQuestionLRepository: FormatQuestionLRepository,
                         val incidentLRepository: IncidentLRepository,
                         val incidentRepository: IncidentRepository,
                         val localRooms: RoomsLRepository,
                         val localTasks : TaskLRepository,
                         val messageRepository: com.gallarel.lumston.vivalinq.data.repositories.remote.MessageRepository,
                         var userRepo: RoomMemberRepository,
                         val filesRepo : FileRepository,
                         val delayLRepo: DelayLRepository,
                         val delayRepo: DelayRepository,
                         val roomRepository: RoomRepository,
                         val localFormatRepo: FormatLRepository,
                         val remoteFormatRepo: FormatRepository,
                         val processRepo: ProcessLRepository,
                         val localDocumentRepo : DocumentLRepository,
                         val localNotificationRepo : NotificationLRepository,
                         val locaUserRepo : UserRepository){

    /**
     * livedata holds the current user's unsent messages, as returned by getNotSentMessages for the
     * _id preference; sendMessages attaches observer to it.
     */
    lateinit var livedata: LiveData<List<Message>>
    lateinit var livedataDelays: LiveData<List<Delay>>
    lateinit var livedataIncidents: LiveData<List<Incident>?>

    /**
     * Filled by configure from PreferencesManager.instance(context); until then the ?. reads in
     * confirm yield null, and the user_id!! in sendMessagesSync throws.
     */
    var pref: PreferencesManager? = null
    /**
     * Connection used for emits and listener registration in this class; the one-to-one and
     * join-request emits go through ChatService.socket instead of this field.
     */
    var socket: Socket? = null
    private var url = ""
    /**
     * Must be set before configure, saveFile or getAndUpdateFile run; the file writers hand it to
     * FilesHandler.
     */
    lateinit var context: Context
    /**
     * ROOM is the JSON key that confirm copies into its acknowledgement when the payload has it.
     */
    companion object{
        const val ROOM = "room"
        var numberOfInstances = 0
    }

    init {
        // The counter is only ever incremented, so it counts every construction, not the
        // instances still alive.
        numberOfInstances++
    }

    /**
     * Bound to the main looper, so run executes on the main thread whichever thread posts it.
     */
    private val connectionCheck = Handler(Looper.getMainLooper())
    // Reconnects the socket when it dropped and schedules the next check in 10 seconds
    private val run = object : Runnable {
        override fun run() {
            Log.d("Chat service", "checking connection")
            // Copied into a local val because the var property cannot be smart-cast after the null
            // check, and so every call below uses the same object.
            val socket: Socket? = this@ChatServiceViewModel.socket
            if (socket != null) {
                // connect() only starts an asynchronous attempt, so connected() checked right
                // afterwards can still be false; the result shows on the next 10-second tick.
                if (!socket.connected()) {
                    socket.connect()
                    if (!socket.connected()) {
                        Log.d("Chat service", "can connect")
                    }
                } else {
                    Log.d("Chat service", "connected")
                }
            }
            // The check reschedules itself even when there is no socket, so it keeps running
            // every 10 seconds until the callback is removed from connectionCheck.
            connectionCheck.postDelayed(this, (1000 * 10).toLong())

        }
    }
    /**
     * A second main-looper Handler, used only to delay runJoin; each connect event posts it again,
     * so every reconnect is followed by a fresh join 400 ms later.
     */
    private val delayJoin = Handler(Looper.getMainLooper())
    private val runJoin = object : Runnable {
        override fun run() {
            join()

        }
    }
    // On connect: join shortly afterwards and push everything pending
    private val connect = Emitter.Listener {
        delayJoin.postDelayed(runJoin, 400)
        // Each sync call below only starts a Coroutines.io block and returns, so the listener does
        // not wait for the posts and they are not ordered against the delayed join.
        sendMessagesSync()
        sendIncidencesSync()
        sendDelaysSync()
        sendMembersSync()
        sendQuestions()
        sendJoinRequests()
        sendFormats()
    }

    /**
     * Each listener object receives this view model; test, notification and event are used without
     * a constructor call.
     */
    private val new_format = FormatListener(this)
    private val delete_format = DeleteFormatListener(this)
    private val new_participant = NewParticipantListener(this)
    private val incidence = IncidenceListener(this)
    private val incidence_done = IncidenceDoneListener(this)
    private val answerQuestion = AnswerQuestionListener(this)
    private val check_in = CheckInListener(this)
    private val test = TestListener
    private val flight_operation = FlightOperationListener(this)
    private val one_to_one = OneToOneListener(this)
    private val room = RoomEventListener(this)
    private val message = MessageListener(this)
    private val notification = NotificationListener
    private val task = TaskListener(this)
    private val task_done = TaskDoneListener(this)
    private val delay = DelayListener(this)
    private val new_users = NewUsersListener(this)
    private val delete_users = DeleteUsersListener(this)
    private val join_request = JoinRequestListener(this)
    private val format_done = FormatDoneListener(this)
    private val delete_request = DeleteRequestListener(this)
    private val trigger = TriggerListener(this)
    private val catalog_delay = CatalogDelayListener(this)
    private val catalog_delay_deleted = CatalogDelayDeletedListener(this)
    private val catalog_incidence = CatalogIncidenceListener(this)
    private val catalog_incidence_deleted = CatalogIncidenceDeletedListener(this)
    private val room_icon_updated = RoomIconUpdatedListener(this)
    private val user_created = UserCreatedListener(this)
    private val user_deleted =  UserDeletedListener(this)
    /**
     * Acknowledges before reading the payload, so the confirm emit goes out even when "format" is
     * missing and getJSONObject then throws; args[0] must be a JSONObject or the cast fails.
     * formatSignedStep runs inside Coroutines.io.
     */
    private val format_signed =  Emitter.Listener{ args ->
        val data = args[0] as JSONObject
        confirm(data)
        val jsonFormat = data.getJSONObject("format");
        val format = Gson().fromJson(jsonFormat.toString(), Format::class.java)
        Coroutines.io { formatSignedStep() }
    }
    private val update_room = RoomUpdateListener(this)
    private val delete_room = DeleteRoomListener(this)
    private val document_deleted = DocumentDeletedListener(this)
    private val sign_document = SignDocumentListener(this)
    private val user_sign_deleted = UserSignDeletedListener(this)
    private val process_by_record = ProcessByRecordListener(this)
    private val event = EventListener
    /**
     * The observers are kept in fields so sendMessages, sendIncidents and sendDelays can remove
     * the very instance they attached before attaching it again.
     */
    private var observer: Observer<List<Message>> =  MessagesObserver(this)
    private var observerIncidents: Observer<List<Incident>?> = IncidentsObserver
    /**
     * Posts every delay in each emitted list without filtering; the unsent-delays LiveData decides
     * the set, and while disconnected each sendToApiDelay call returns without queuing anything.
     */
    private var observerDelays = object : Observer<List<Delay>> {
        override fun onChanged(d: List<Delay>) {
            for (delay in d) {
                sendToApiDelay(delay)
            }
        }
    }
    /**
     * Set by configure and sent as the title of one-to-one messages.
     */
    private var fullName = ""

    /**
     * Removes every pending post of run, which ends the 10-second loop; calling configure again
     * restarts it through connectionCheck.post.
     */
    fun stopConnectionChecker() {
        connectionCheck.removeCallbacks(run)
    }

    // The LiveData fields are lateinit and throw if read before this runs.
    fun configure() {

        // context must already be assigned, because PreferencesManager.instance reads it here.
        pref = PreferencesManager.instance(context)
        // name and lastName are joined with no separator, so "N" and "L" give "NL"; a null pref
        // gives "nullnull".
        fullName = "${pref?.getString("name")}${pref?.getString("lastName")}"

        // pref!! throws if PreferencesManager.instance returned null, before any LiveData field is
        // assigned.
        livedata = localMessages.getNotSentMessages(pref!!.getString("_id"))
        livedataIncidents = incidentLRepository.getIncidentsNotSent()
        livedataDelays = delayLRepo.getDelaysNotSent()

        // These three calls read the LiveData fields assigned just above. Because observeForever
        // delivers the current value once one is set, rows that were already unsent are posted
        // too.
        sendMessages()
        sendIncidents()
        sendDelays()
        // Starts the reconnect loop at once; calling configure twice posts run twice, and two
        // loops then run side by side until stopConnectionChecker.
        connectionCheck.post(run)
    }

    fun releaseSocketConnection() {
        Log.d("Chat service", "OFF LISTENERS")
        // Listeners are removed before disconnecting. Setting socket to null turns later socket?.
        // calls into no-ops until ChatService.initSocketConnection runs again.
        socket?.off()
        socket?.disconnect()
        socket = null
    }

    /**
     * JoinLambda receives this view model and is run through Coroutines.io; runJoin calls this 400
     * ms after each connect.
     */
    fun join() {
        Coroutines.io(JoinLambda(this))
    }


    /**
     * Must run after socket is assigned; with a null socket the apply block is skipped and nothing
     * is registered.
     */
    fun initEvents() {

        // drop listeners left over from an earlier registration
        if(socket?.hasListeners("message") == true) {
            // "message" serves as the marker of an earlier registration because this method always
            // registers it; off() with no arguments then clears every event, including connect.
            socket?.off()
        }

        Log.d("Chat service", "ON LISTENERS")

        socket?.apply {

            // Some listeners serve several names: room handles room, new-room and update-room, and
            // delete_room, new_users, catalog_delay, catalog_incidence and user_created are each
            // bound to two names.
            on("flight-operation", flight_operation)

            on("test", test)

            on("answer-question", answerQuestion)

            on("delay", delay)

            on("incidence", incidence)

            on("incidence-done", incidence_done)

            on("message", message)

            on("notification", notification)

            on("task", task)

            on("task-done", task_done)

            on("room", room)


            on("new-room", room)



            on("checkin", check_in)

            on("update-room", room)

            on("room-updated", update_room)

            on("delete-room", delete_room)

            on("room-deleted", delete_room)

            on("room-icon-updated", room_icon_updated)

            on("new-users", new_users)

            on("new-user", new_users)

            on("delete-user", delete_users)

            on("join-request", join_request)

            on("delete-join-request", delete_request)

            on("format-done", format_done)

            on("format-signed", format_signed)

            on("trigger", trigger)

            on("catalog-delay", catalog_delay)

            on("catalog-delay-updated", catalog_delay)

            on("catalog-delay-deleted", catalog_delay_deleted)

            on("catalog-incidence", catalog_incidence)

            on("catalog-incidence-updated", catalog_incidence)

            on("catalog-incidence-deleted", catalog_incidence_deleted)

            on("user-created", user_created)

            on("user-updated", user_created)

            on("user-deleted", user_deleted)

            on("new-format", new_format)

            on("delete-format", delete_format)

            on("new-participant", new_participant)

            on("sign-document", sign_document)

            on("can-sign-deleted", user_sign_deleted)

            on("document-deleted", document_deleted)

            on("process-by-record", process_by_record)

            on("one-to-one", one_to_one)

            on("event", event)

            // connect is registered last. The emitter only calls listeners present when an event
            // fires, so if the socket connected before this point, the sync batch waits for the
            // next connect.
            on("connect", connect)

        }
    }

    // Reads a room's documents, extra fields, processes, stages, formats and questions
    // from a JSON object and stores each of them.
    suspend fun createRoomData(s: String, data: JSONObject) {
        // All six arrays are read and parsed before anything is saved, so a missing key throws
        // JSONException with nothing stored; s is the room id written into the key field and the
        // extra fields.
        val documentsJSON = data.getJSONArray("documents")
        val extraFieldJSON = data.getJSONArray("extraFields")
        val processesJSON = data.getJSONArray("processes")
        val stagesJSON = data.getJSONArray("stages")
        val formatsJSON = data.getJSONArray("formats")
        val questionsJSON = data.getJSONArray("questions")

        val documents : List<DocumentData> = Gson().fromJson(documentsJSON.toString(), object : TypeToken<List<DocumentData>>() {}.type)
        val extraFields : List<RoomExtraField> = Gson().fromJson(extraFieldJSON.toString(), object : TypeToken<List<RoomExtraField>>() {}.type)
        val processes : List<Process> = Gson().fromJson(processesJSON.toString(), object : TypeToken<List<Process>>() {}.type)
        val stages : List<RoomStage> = Gson().fromJson(stagesJSON.toString(), object : TypeToken<List<RoomStage>>() {}.type)
        val formats : List<Format> = Gson().fromJson(formatsJSON.toString(), object : TypeToken<List<Format>>() {}.type)
        val questions : List<FormatQuestion> = Gson().fromJson(questionsJSON.toString(), object : TypeToken<List<FormatQuestion>>() {}.type)

        // keyField is optional, unlike the six arrays above.
        if(data.has("keyField")) {
            val keyFieldJSON = data.getJSONObject("keyField")
            val field = Gson().fromJson(keyFieldJSON.toString(), RoomKeyField::class.java)
            field.room = s
            localRooms.saveRoomKeyField(field)
        }

        documents.forEach {
            saveDocument(it)
        }

        extraFields.forEach {
            // Room-level extra fields get a null process; extra fields nested in a process are
            // tagged with that process's _id below.
            saveExtraField(s, null, it)
        }

        processes.forEach { p ->
            processRepo.saveProcess(p)
            p.extraFields?.forEach {
                saveExtraField(s, p._id, it)
            }
        }

        // Stages, formats and questions are stored as received, without the stage, room and page
        // tagging that saveStages and saveFormat apply.
        stages.forEach {
            processRepo.saveStage(it)
        }

        formats.forEach {
            processRepo.saveFormat(it)
        }

        questions.forEach {
            processRepo.saveQuestion(it)
        }
    }

    /**
     * Builds the local Document with a null local id, taking title, icon and bg from
     * originalDocument.chatMenu, each null when any link in the chain is null. The signer rows are
     * written before the document and point to it by its server _id.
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
            copyPath = document.copyPath,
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
     * Mutates the passed field: any process and room it carried are overwritten by the arguments,
     * null included.
     */
    suspend fun saveExtraField(room: String?, process: String?, extraField: RoomExtraField) {
        extraField.process = process
        extraField.room = room
        localRooms.saveRoomExtraField(extraField)
    }
    /**
     * Members whose user is null are skipped; returns true on the first member whose user _id
     * equals user, and false for an empty list.
     */
    fun existsUser(user: String,members:List<UserData>):Boolean{

        for(member in members){
            member.user?._id ?: continue
            if(user == member.user?._id)return true
        }
        return false
    }

    /**
     * These three helpers read a nested object by key and parse it with Gson; a missing key makes
     * getJSONObject throw JSONException.
     */
    fun getDelayTypeFromData(data: JSONObject):DelayType{
        return with(data.getJSONObject("delay")){
            Gson().fromJson(this.toString(),DelayType::class.java)
        }
    }

    fun getIncidentTypeFromData(data: JSONObject):IncidentType{
        return with(data.getJSONObject("incidence")){
            Gson().fromJson(this.toString(),IncidentType::class.java)
        }
    }


    fun getIconFromData(data: JSONObject): Icon {
        return with(data.getJSONObject("icon")){
            Gson().fromJson(this.toString(),Icon::class.java)
        }
    }

    /**
     * The avatar entry is removed from the nested user object in place, so data itself loses it
     * and Gson never maps it onto User. The avatar is read from the top-level avatar key instead;
     * if that key is absent or fails to parse, the user is returned without an avatar.
     */
    fun getUserFromData(data: JSONObject):User{
        val jsonOb = data.getJSONObject("user")
        jsonOb.remove("avatar")
        val userItem = Gson().fromJson(jsonOb.toString(),User::class.java)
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

    /**
     * Starts from an all-null Notification and fills in type, room, title and text; getString
     * throws JSONException when typeNotification or room is missing. Example: DELAY gives "Nueva
     * demora" and "se registró una demora en el grupo", and an unlisted type gets "Nueva
     * notificación" for both.
     */
    fun generateNotification(data: JSONObject): Notification {
        val notification = Notification(null,null,null,null,null,null,null,null,null,null,null,null)
        with(data){
            notification.notificationType = getString("typeNotification")
            notification.room = getString("room")
        }
        // The title and text tables list the same 17 types; NEW_ROOM and ROOM share a title but
        // get different texts.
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

    // Acknowledges a received item back to the server over the socket
    fun confirm(data: JSONObject)
    {
        // item and typeNotification are required, since getString throws without them, while room
        // is copied only when present. user falls back to an empty string, and org.json drops the
        // key when pref is null. The Ack does nothing, so no reply is awaited.
        val confirmation = JSONObject()
        confirmation.put("item", data.getString("item"))
        confirmation.put("typeNotification", data.getString("typeNotification"))

        if(data.has(ChatServiceViewModel.ROOM))
            confirmation.put(ChatServiceViewModel.ROOM, data.getString(ChatServiceViewModel.ROOM))

        confirmation.put("user", pref?.getString("_id", ""))

        socket?.emit("confirm", confirmation, Ack { })
    }

    /**
     * Reads the lateinit context, so it throws UninitializedPropertyAccessException until
     * ChatService has set it.
     */
    suspend fun saveFile(file: File): File
    {
        val filesHandler = FilesHandler()

        // filePath, isDocument and mimeType are dereferenced with !!, so a file missing any of
        // them throws NullPointerException out of this method.
        val res = this.filesRepo.getFile(file.filePath!!)
        // The subtype after the slash becomes the extension: "image/jpeg" gives "jpeg" and
        // "video/mp4" gives "mp4"; a mimeType without a slash makes get(1) throw.
        val fileName = file.mimeType?.split("/")?.get(1)
        var fileAbsPath: String? = ""

        // Documents are written by file name, and the others are chosen by mimeType prefix; a type
        // that is neither image nor video keeps the empty path, which is still stored as
        // localFilePath.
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

    /**
     * seen is overwritten whatever the message carried: 1 when ChatService.chatListener is set,
     * otherwise 0.
     */
    fun saveMessage(msg: Message)
    {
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
        if(users == null)
            return

        users.forEach {
            val member = it.personId
            // The personId object from the payload is changed in place. isTripulation is true
            // whenever tripulationId is non-null.
            member.room = roomId
            member.isTripulation = it.tripulationId != null

            this.userRepo.saveMember(member)

        }
    }

    /**
     * Unlike saveUserRoomMembers, stores only the person id and the room, leaving every other
     * member field at its constructor default; a null list saves nothing.
     */
    suspend fun saveUserRoomMembers2(roomId: String?, users: List<MembershipStruct>?)
    {
        if(users == null)
            return

        users.forEach {
            val user = RoomMember(_id = it.personId, room = roomId)
            this.userRepo.saveMember(user)
        }
    }

    /**
     * A null list saves nothing, and every seat is tagged with the room code.
     */
    suspend fun saveSeatmanifest(roomCode: String, seats: List<Seat>?) {
        if (seats == null) return
        for (item in seats) {
            item.room = roomCode
            localRooms.saveSeat(item)
        }
    }

    suspend fun savePassengers(passengers: Passenger?) {
        if (passengers == null) return
        localRooms.savePassengers(passengers)
    }

    /**
     * Each stage's formats are tagged with the stage _id and saved through saveFormat before the
     * stage itself is written; a stage with a null format list is saved alone.
     */
    suspend fun saveStages(stages: List<RoomStage>) {
        for (stage in stages) {
            val formats = stage.roomStageFormats
            if (formats != null) {
                for (format in formats) {
                    format.stage = stage._id
                    saveFormat(format)
                }
            }
            processRepo.saveStage(stage)
        }
    }

    /**
     * Normalizes each question before it is saved: typeKey is upper-cased ("text" becomes "TEXT"),
     * formatIdUnique and room come from the format, and a null page becomes 1. The format row is
     * written after its questions; a null question list saves only the format.
     */
    suspend fun saveFormat(format: Format) {
        val questions = format.questions
        if (questions != null) {
            for (question in questions) {
                question.typeKey = question.typeKey?.toUpperCase()
                question.formatIdUnique = format._id
                question.room = format.room
                if (question.page == null) question.page = 1
                processRepo.saveQuestion(question)
            }
        }
        processRepo.saveFormat(format)
    }

    /**
     * The parameter is nullable, but the !! means a null flight throws NullPointerException.
     */
    suspend fun saveFlight(flight: Flight?) {
        localRooms.saveFlight(flight!!)
    }

    /**
     * Tags each member's user with the room code and copies the membership's isAdmin onto it;
     * entries with a null user are skipped.
     */
    suspend fun saveRoomMembers(roomCode: String?, members: List<UserData>) {
        for (member in members) {
            member.user?.room = roomCode
            member.user?.isAdmin = member.isAdmin
            member.user?.let { userRepo.saveMember(it) }
        }
    }

    suspend fun saveTask(task: Task) {
        this.localTasks.saveTask(task)
    }

    suspend fun saveIncident(incident: Incident) {
        this.incidentLRepository.saveIncident(incident)
    }

    suspend fun saveDelay(delay: Delay) {
        this.delayLRepo.saveDelay(delay)
    }

    // Downloads the remote file, stores it locally by type and records the local path.
    // Any failure leaves the file as it was.
    suspend fun getAndUpdateFile(file: File): File {
        val handler = FilesHandler()
        var path: String? = ""
        return try {
            // The outer try covers the download and the inner one covers writing the file and the
            // database update; in every case the same file object is returned.
            val response = filesRepo.getFile(file.filePath!!)
            try {
                val fileType = file.mimeType?.split("/")?.get(1)

                if (!file.isDocument!!) {
                    if (file.mimeType!!.startsWith("image")){
                        val imageFile =
                            handler.createImageFromB64(
                                context,
                                response.data?.file!!,
                                "/Linq/images",
                                fileType!!
                            )
                        path = imageFile
                    }else if(file.mimeType!!.startsWith("video", false)){
                        val videoFile =
                            handler.createVideo(
                                context,
                                response.data?.file!!,
                                "/Linq/videos",
                                fileType!!
                            )
                        path = videoFile?.absolutePath
                    }
                } else {
                    val documentFile =
                        handler.createDocument(
                            context,
                            file.fileName!!,
                            response.data?.file!!
                        )
                    path = documentFile?.absolutePath!!
                }
                file.localFilePath = path
                fileLocalRepo.updateFile(file)

            } catch (e: Exception) {
            }
            file
        } catch (e: Exception) {
            file
        }
    }

    /**
     * hasObservers is read before the main block. The same observer is then removed and attached
     * again, so repeated calls leave exactly one registration.
     */
    fun sendMessages() {
        val hasObservers = livedata.hasObservers()
        Log.d("Chat Service", "has observer ${hasObservers}")

        // Both calls are wrapped in Coroutines.main, because LiveData accepts observer
        // registration only on the main thread.
        Coroutines.main{
            if (hasObservers){
                livedata.removeObserver(observer)
            }
            livedata.observeForever(observer)
        }

    }

    /**
     * Same remove-then-attach pattern as sendMessages, for the unsent-incident LiveData and
     * observerIncidents.
     */
    fun sendIncidents(){
        val hasObservers = livedataIncidents.hasObservers()
        Coroutines.main{
            if (hasObservers){
                livedataIncidents.removeObserver(observerIncidents)
            }
            livedataIncidents.observeForever(observerIncidents)
        }
    }

    /**
     * Fetches unsent messages for the _id preference and posts them one after another.
     * sendToApiMessage returns at once while disconnected, and sendingMessages keeps this pass and
     * the observer from posting the same row twice.
     */
    fun sendMessagesSync() {
        Coroutines.io {
            val user_id = pref?.getString("_id")
            val messagesList = localMessages.getNotSentMessagesSync(
                user_id!!
            )
            for (msg in messagesList) {
                sendToApiMessage(msg)
            }
        }
    }

    //TODO: Manejo de errores
    fun sendIncidencesSync() {
        Coroutines.io {
            // For each unsent incident, the files listed in filesIds are turned into java.io.File
            // objects from their localFilePath and posted along with it; an incident without
            // filesIds goes with an empty list.
            val incidents = incidentLRepository.getIncidentsNotSentSync()
            incidents?.forEach { incident ->
                var filesForUpload = listOf<java.io.File>()
                val filesId = incident.filesIds
                if (filesId != null) {
                    val files = fileLocalRepo.getFilesSync(filesId)
                    filesForUpload = files.map { file -> java.io.File(file.localFilePath) }
                }
                sendToApiIncidents(incident, filesForUpload)
            }
        }
    }

    /**
     * Resends every unsent delay on connect through the same sendToApiDelay path that
     * observerDelays uses.
     */
    fun sendDelaysSync() {
        Coroutines.io {
            var listDelays = delayLRepo.getDelaysNotSentSync()
            listDelays.forEach { delay ->
                sendToApiDelay(delay)
            }
        }
    }

    /**
     * Posts every member marked not sent; sendToApiMembers marks each one sent after a 200 reply.
     */
    fun sendMembersSync() {
        Coroutines.io {
            var listMembers = userRepo.getMembersRoomNotSent()
            listMembers.forEach {
                sendToApiMembers(it)
            }
        }
    }

    /**
     * sendToAPiJoinRoom has no try, so an exception stops this forEach and the remaining requests
     * wait for the next connect.
     */
    fun sendJoinRequests() {
        Coroutines.io {
            var listJoinRoom = localRooms.getJoinRoomsNotSent()
            listJoinRoom.forEach {
                sendToAPiJoinRoom(it)
            }
        }
    }

    /**
     * Same remove-then-attach pattern as sendMessages, for the unsent-delay LiveData and
     * observerDelays.
     */
    fun sendDelays() {
        val hasObservers = livedataDelays.hasObservers()
        Coroutines.main {
            if(hasObservers) livedataDelays.removeObserver(observerDelays)
            livedataDelays.observeForever(observerDelays)
        }

    }

    fun sendQuestions() {
        Coroutines.io {
            sendQuestionsJob()
        }
    }

    /**
     * A null pending list ends the block at once. Formats are posted in order, and because
     * sendToApiFormats does not catch, the first failure stops the rest.
     */
    fun sendFormats() {
        Coroutines.io {
            var listFormats =
                localFormatRepo.getPendingFinishFormats() ?: return@io

            listFormats.forEach {
                sendToApiFormats(it)
            }
        }
    }

    // Rows being posted or posted: the resend on connect and the observer of unsent rows (whose list
    // may be read before a row is marked sent) post each row once; a row left unsent goes on a later try.
    private val sendingMessages = java.util.Collections.synchronizedSet(HashSet<Int>())

    // Sends a pending message to the API, stores the answer locally and announces it on the socket.
    suspend fun sendToApiMessage(msg: Message){
        Log.d("Chat Service", "sending pending messages")
        // remoteUser is copied into user before the connection check, so the change stays on the
        // object even when nothing is sent.
        msg.user = msg.remoteUser
        // Nothing is sent, stored or emitted while the socket is missing or disconnected.
        if(socket?.connected() != true){
            return
        }
        // Messages without a local id skip this guard. For the others, add returns false when the
        // id is in flight or already posted, so a second observer pass over row 7 returns here.
        if (msg.id != null && !sendingMessages.add(msg.id!!)) return
        try {
            var fileBody: MultipartBody.Part? = null
            var mimeType = ""
            var original : java.io.File? = null
            // With a local file the post becomes multipart; the MIME type is guessed from the file
            // name and is empty when it cannot be guessed.
            msg.localFileUri?.let {
                original = java.io.File(it)
                mimeType = URLConnection.guessContentTypeFromName(original?.name) ?: ""
                fileBody = MultipartBody.Part.createFormData(
                    "file", original?.name,
                    RequestBody.create(MediaType.parse(mimeType), original)
                )
            }

            val messageResponse = if (fileBody != null) {
                val messageBody = RequestBody.create(MultipartBody.FORM, msg.text)
                val roomBody = RequestBody.create(MultipartBody.FORM, msg.room)
                if (mimeType.startsWith("video")) {
                    val filesHandle = FilesHandler()
                    val bmdata = filesHandle.getVideoThumbnailByteArray(msg.localFileUri!!)
                    // The thumbnail is named after the text before the first dot: "clip.mp4" gives
                    // "clip.jpg", and "a.b.mp4" gives "a.jpg".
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
                messageRepository.createMessage<MessageOneToOneResponse>(msg, msg.roomType)
            }
            else{
                messageRepository.createMessage<MessageResponse>(msg)
            }

            var jsonObj: JSONObject? = null
            if(msg.roomType == "ONE_TO_ONE" && !msg.roomExists) {
                val chatResponse = messageResponse as MessageOneToOneResponse
                val chatData = chatResponse.data
                val simpleRoom = chatData?.room
                val users = simpleRoom?.users
                // Removes this user's _id from the room's users; the first remaining id becomes
                // the room's remoteUser.
                val remoteUsers = simpleRoom?.users?.filter {
                    it != pref?.getString("_id", "")
                }
                remoteUsers?.let {
                    if (it.size > 0) {
                        simpleRoom?.remoteUser = it[0]
                    }
                }
                // status is set to 1 and stored before the status code is checked. Since finally
                // releases only rows at status 0, this id stays in sendingMessages even when the
                // reply is not 200.
                msg.status = 1
                localMessages.updateMessage(msg)

                // When the reply says the room did not exist, simpleRoom takes the local id of the
                // room found by msg.room before saveRoom, and each user id is stored as a member.
                if (chatData!=null && !chatData.exist) {
                    var existingRoom = localRooms.getRoomNullable(msg.room ?: throw NullPointerException())
                    simpleRoom?.id = existingRoom?.id
                    localRooms.saveRoom(simpleRoom!!)
                    users?.forEach {
                        localRooms.saveMember(
                            RoomMember(null, it, null, null, null, null, null, null, null, null, null, simpleRoom._id)
                        )
                    }
                } else {
                    // Otherwise the room and its members are saved only when no local room has the
                    // server _id.
                    val room = localRooms.getRoomNullable(simpleRoom?._id
                            ?: throw NullPointerException())
                    if (room == null) {
                        localRooms.saveRoom(simpleRoom!!)
                        users?.forEach {
                            localRooms.saveMember(
                                RoomMember(null, it, null, null, null, null, null, null, null, null, null, simpleRoom._id)
                            )
                        }
                    }
                }

                if (chatResponse.status != 200) {
                    return
                }
                val file = chatResponse.data?.file
                if (file != null) {
                    msg.isDocument = file.isDocument
                    file.localFilePath = msg.localFileUri
                    fileLocalRepo.saveFile(file)
                }
                // The local row is rewritten with the server _id, file id and room, and marked
                // sent and seen.
                msg._id = chatResponse.data?._id
                msg.file = chatResponse.data?.file?._id
                msg.status = 1
                msg.sent = 1
                msg.seen = 1
                msg.room = simpleRoom!!._id
                localMessages.updateMessage(msg)
                // The title sent to peers is the sender's fullName. The data is emitted as
                // one-to-one on ChatService.socket here, and again as message on this socket after
                // the branch.
                chatResponse.data?.title = fullName
                jsonObj = JSONObject(Gson().toJson(chatResponse.data))
                ChatService.socket?.emit("one-to-one", jsonObj, Ack { })
            }
            else{
                val response = messageResponse as MessageResponse
                if (response.status != 200) {
                    return
                }
                // Server file metadata is stored with the path of the uploaded local file, so the
                // stored record points at the copy already on the device.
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

                // Only one-to-one messages get the sender's fullName as title; other rooms keep
                // the title from the server.
                if(msg.roomType == "ONE_TO_ONE"){
                    response.data?.title = fullName
                }
                jsonObj = JSONObject(Gson().toJson(response.data))
            }
            //Call sockets here
            socket?.emit("message", jsonObj, Ack { })
        }
        catch (ex: Exception){
            ex.toString()
        }
        finally {
            // Only rows still at status 0 are released for a later try; posted rows stay in the
            // set for the life of this object.
            if (msg.status == 0) sendingMessages.remove(msg.id)
        }
    }

    // Sends the incident with its files to the API, then stores the answer in the local database
    fun sendToApiIncidents(incident: Incident, files: List<java.io.File>?) {
        // While disconnected nothing happens and the incident stays unsent, so sendIncidencesSync
        // can post it on the next connect.
        if (socket?.connected() == true)
            Coroutines.io {
                try {
                    //get message
                    val message = localMessages.getMessage(incident.message!!)

                    //get  file
                    val fileL = incident.file?.let { fileLocalRepo.getFile(it) }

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
                            // Unknown extensions fall back to application/octet-stream, and every
                            // file goes under the same part name "file".
                            val mimeType = URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"
                            val fileRequestPart = MultipartBody.Part.createFormData(
                                "file",
                                file.name,
                                RequestBody.create(MediaType.parse(mimeType), file)
                            )

                            fileRequest.add(fileRequestPart)
                        }
                    }

                    // Every file part is passed to the API, as a new incident sends them.
                    val result2 = incidentRepository.saveIncidentViva(
                        room, comment, incidence, operationId, operationName, fileRequest)
                    // Only an HTTP 200 reply changes local state; any other status leaves the
                    // incident to be posted again.
                    if (result2.status == HttpURLConnection.HTTP_OK) {



                        val gson = Gson()
                        val obj = JSONObject(gson.toJson(result2.data))

                        // the server acknowledgement is not used
                        socket?.emit("incidence", obj, Ack { })


                        val messageToUpdate = result2.data?.message
                        val fileToUpdate = result2.data?.file
                        val incidentToUpdate = result2.data?.incidence



                        //update messageL

                        if (fileToUpdate != null) {
                            // The server file keeps the local row id and local path, so updateFile
                            // targets the existing local file row.
                            messageToUpdate?.file = fileToUpdate._id
                            fileToUpdate.id = fileL?.id
                            fileToUpdate.localFilePath = fileL?.localFilePath

                            //update file
                            fileLocalRepo.updateFile(fileToUpdate)
                        }

                        // The server message takes the local message id so updateMessage replaces
                        // the local row, now marked sent and seen.
                        messageToUpdate?.id = message.id
                        messageToUpdate?.sent = 1
                        messageToUpdate?.status = 1
                        messageToUpdate?.seen = 1

                        //update message
                        messageToUpdate?.let { localMessages.updateMessage(it) }


                        //update incidenteL
                        incidentToUpdate?._id = result2.data?._id
                        // The server incidence object keeps the local id, filesIds and filePath
                        // and takes the other fields from the reply, so updateIncident replaces
                        // the local row with sent true; incidence and incidenceType both get
                        // incidenceType.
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
                        incidentToUpdate?.incidence = result2.data?.incidenceType
                        incidentToUpdate?.incidenceType = result2.data?.incidenceType
                        incidentToUpdate?.alive = true
                        incidentToUpdate?.room = result2.data?.room
                        incidentToUpdate?.sent = true

                        if (incidentToUpdate != null) {
                            incidentLRepository.updateIncident(incidentToUpdate)
                        }
                    }
                } catch (e: Exception) {

                }
            }
    }

    // Saves a delay to the API, emits it on the socket and then updates the local
    // message, file and delay records.
    fun sendToApiDelay(delay: Delay) {
        // Nothing is sent or queued while the socket is missing or disconnected; the delay stays
        // as it is locally.
        if (socket?.connected() == true) {
            Coroutines.io {
                try {
                    // Each ?: throw NullPointerException() rejects a delay that lacks its message,
                    // room, comments, delay or flightOperation, or, for an attachment, its path or
                    // mimeType.
                    val localMessage = localMessages.getMessageNullable (delay.message ?:  throw NullPointerException())
                    var localFile: File? = null
                    delay.file?.let {
                        localFile = fileLocalRepo.getFile(it)
                    }
                    var filePart: MultipartBody.Part? = null
                    val room = RequestBody.create(
                        MultipartBody.FORM, delay.room ?: throw NullPointerException())
                    val comment = RequestBody.create(
                        MultipartBody.FORM, delay.comments ?: throw NullPointerException())
                    val delayTime = RequestBody.create(
                        MultipartBody.FORM, delay.delay ?: throw NullPointerException())
                    // duration and flightOperationId go through toString, so a null value is sent
                    // as the text "null".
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
                    if (attached != null) {
                        val file = java.io.File(attached.localFilePath ?: throw NullPointerException())
                        val fileName = file.name
                        val requestFile = RequestBody.create(
                            MediaType.parse(attached.mimeType ?: throw NullPointerException()),
                            file
                        )
                        filePart = MultipartBody.Part.createFormData("file", fileName, requestFile)
                    }
                    val data = delayRepo.saveDelayViva(
                        room,
                        comment,
                        delayTime,
                        time,
                        flightOpId,
                        flightOp,
                        filePart
                    )
                    // data.status is nullable, so it is checked for null before the comparison
                    // with 200.
                    if (data.status != null && data.status == 200) {
                        val gson = Gson()
                        val jsondata = gson.toJson(data.data)
                        val jsonObject = JSONObject(jsondata)
                        socket?.emit("delay", jsonObject, Ack { })
                        val msg = data.data?.message
                        val file = data.data?.file
                        // A fresh Delay is built from the reply, keeping delay, stage, process and
                        // flightOperation from the local row; duration is the server time as text.
                        val sent = Delay(
                            _id = data.data?._id,
                            comments = data.data?.comment,
                            createdAt = data.data?.createdAt,
                            createdBy = data.data?.createdBy,
                            delay = delay.delay,
                            duration = data.data?.time?.toString(),
                            file = file?._id,
                            message = msg?._id,
                            room = data.data?.room,
                            stage = delay.stage,
                            process = delay.process,
                            flightOperation = delay.flightOperation,
                            flightOperationId = data.data?.flightOperationId
                                                    )
                        // As with incidents, the server file keeps the local id and path, and the
                        // server message takes the local message id, so both updates overwrite the
                        // existing local rows.
                        if (file != null) {
                            msg?.file = file._id
                            file.id = localFile?.id
                            file.localFilePath = localFile?.localFilePath
                            fileLocalRepo.updateFile(file)
                        }
                        if (msg != null) {
                            msg.id = localMessage?.id
                            msg.sent = 1
                            msg.status = 1
                            msg.seen = 1
                            localMessages.updateMessage(msg)
                        }
                        // sent takes the local id so updateDelay replaces the original row, now
                        // marked sent and linked to the server message _id.
                        sent.id = delay.id
                        sent.sent = true
                        sent.message = msg?._id
                        delayLRepo.updateDelay(sent)

                    }
                } catch (e: Exception) {
                    // Failures are ignored; the delay stays unsent locally.
                }
            }
        }
    }

    // Syncs pending members, formats and join requests with the API and maps
    // notification types to destination screens.
    fun sendToApiMembers(member: RoomMember) {
        val newParticipant : NewParticipantData
        val request : AddParticipantPost?

        member.run {
            // These !! reads run before Coroutines.io, so a member without _id or email throws to
            // the caller rather than into the try below. The display name is name and lastName
            // with a space, for example "N L", and a null part shows as "null".
            newParticipant = NewParticipantData(_id!!, email!!, "$name $lastName")
            request = AddParticipantPost(users = listOf(newParticipant))
        }

        Coroutines.io {
            val response: NewParticipantResponse

            try {
                // member.room!! throws inside the try, where the exception is absorbed and the
                // member stays unsent.
                response = roomRepository.saveMemberRoom(
                    member.room!!,
                    listOf(newParticipant)
                )

                if(response.status == 200){

                    val json = JSONObject(Gson().toJson(response.data))

                    // On 200 the reply is emitted as new-users and the member is marked sent by
                    // room and _id; other statuses leave it for the next connect.
                    socket?.emit("new-users", json, Ack { })

                    userRepo.updateMemberRoomNotSent(member.room!!, member._id!!)

                }

            } catch (e: Exception){

            }
        }
    }

    /**
     * There is no catch here, so a null _id or roomType, or a failed call, throws to the caller;
     * only a 200 reply sets finishSent and stores the format.
     */
    suspend fun sendToApiFormats(format: Format) {

        val response: FinishFormatResponse

        response = remoteFormatRepo.finishFormat(format._id!!, format.roomType!!)

        if(response.status == 200){

            format.finishSent = true
            localFormatRepo.updateFormat(format)

        }

    }

    /**
     * There is no connection check here; on 200 the reply is emitted as join-request on
     * ChatService.socket, and the room is stored with joinSent set.
     */
    suspend fun sendToAPiJoinRoom(room: Room) {
        val response: NewJoinRequestResponse

        response = roomRepository.joinToRoom(room._id!!)

        if(response.status == 200){

            val json = JSONObject(Gson().toJson(response.data))

            ChatService.socket?.emit("join-request", json, Ack { })

            room.joinSent = true
            localRooms.updateRoom(room)

        }
    }

    fun runObserver(){
    }

    /**
     * Maps a notification type to a fragment id that starts at chatsListFragment and stays there
     * for any unlisted type. INCIDENCE gives incidentInfoFragment, JOIN_REQUEST gives
     * participantsRequestsFragment, NEW_USERS gives participantsFragment and NOTIFICATION_TRIGGER
     * gives signDocumentFragment; ROOM gives chatsListFragment, and the other listed types give
     * taskInfoFragment.
     */
    fun getIntent(type: String, bundle: Bundle) : Int{

        var id = R.id.chatsListFragment

        when(type){
            "DELETE_ROOM" -> id= R.id.taskInfoFragment
            "MESSAGE" -> {
                id = R.id.taskInfoFragment
            }
            "JOIN_REQUEST" -> id= R.id.participantsRequestsFragment
            "TASK" -> id= R.id.taskInfoFragment
            "TASK_DONE" -> id= R.id.taskInfoFragment
            "ROOM" -> id= R.id.chatsListFragment
            "NOTIFICATION_TRIGGER" -> {
                id = R.id.signDocumentFragment
            }
            "NEW_USERS" -> id= R.id.participantsFragment
            "DELETE_USER" -> id= R.id.taskInfoFragment
            "FORMAT_DONE" -> id= R.id.taskInfoFragment
            "SIGN_DOCUMENT" -> id= R.id.taskInfoFragment
            "DELAY" -> id= R.id.taskInfoFragment
            "INCIDENCE" -> id= R.id.incidentInfoFragment
            "INCIDENCE_DONE" -> id= R.id.taskInfoFragment
            "UPDATE_ROOM" -> id= R.id.taskInfoFragment
            "ROOM_ICON_DELETED" -> id= R.id.taskInfoFragment
            "ROOM_ICON_UPDATED" -> id= R.id.taskInfoFragment
            "UPDATE_TASK_DONE" -> id= R.id.taskInfoFragment
            "DELETE_JOIN_REQUEST" -> id= R.id.taskInfoFragment
            "ANSWER_QUESTION" -> id= R.id.taskInfoFragment
            "CATALOG_INCIDENCE_DELETED" -> id= R.id.taskInfoFragment
            "CATALOG_INCIDENCE_UPDATED" -> id= R.id.taskInfoFragment
            "CATALOG_DELAY_DELETED" -> id= R.id.taskInfoFragment
            "CATALOG_DELAY_UPDATED" -> id= R.id.taskInfoFragment
            "UPDATE_INCIDENCE_DONE" -> id= R.id.taskInfoFragment
            "CATALOG_INCIDENCE" -> id= R.id.taskInfoFragment
            "CATALOG_DELAY" -> id= R.id.taskInfoFragment
            "PROCESS_BY_RECORD" -> id= R.id.taskInfoFragment

        }

        return id
    }
}
