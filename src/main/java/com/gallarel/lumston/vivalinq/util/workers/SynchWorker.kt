/*
 * Runs as a WorkManager job that pulls the user's rooms and their related data from the remote API
 * and writes them into the local database through the local repositories. doWork blocks on
 * synchData, which fetches the main payload first, walks every room and stores its child records,
 * then runs follow-up syncs for users, incident and delay catalogs, formats, joinable rooms and
 * join requests. Progress is shared through the "synch" preference number and the static listener.
 * An exception in any step stops the rest of the sequence and counts as failure. A non-200 reply
 * from a follow-up step only skips that step.
 */
package com.gallarel.lumston.vivalinq.util.workers

import android.content.Context
import android.util.Log

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.gallarel.lumston.vivalinq.data.db.AppDatabase
import com.gallarel.lumston.vivalinq.data.db.entities.Broadcast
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
import com.gallarel.lumston.vivalinq.data.db.entities.JoinRequest
import com.gallarel.lumston.vivalinq.data.db.entities.Message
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
import com.gallarel.lumston.vivalinq.data.network.Api
import com.gallarel.lumston.vivalinq.data.network.NetworkConnectionInterceptor
import com.gallarel.lumston.vivalinq.data.network.aws.AWSApi
import com.gallarel.lumston.vivalinq.data.network.reponses.DocumentData
import com.gallarel.lumston.vivalinq.data.network.reponses.MembershipStruct
import com.gallarel.lumston.vivalinq.data.network.reponses.RoomStruct
import com.gallarel.lumston.vivalinq.data.network.reponses.UserData
import com.gallarel.lumston.vivalinq.data.repositories.local.BroadcastLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.DelayLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.DocumentLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.FileLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.IncidentLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.MessageRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.ProcessLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.RoomMemberRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.TaskLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.DelayRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.FileRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.IncidentRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.RoomRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.SynchDataRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.UserRepository
import com.gallarel.lumston.vivalinq.util.Coroutines
import com.gallarel.lumston.vivalinq.util.FilesHandler
import com.gallarel.lumston.vivalinq.util.PreferencesManager
import com.gallarel.lumston.vivalinq.util.containsLink
import kotlinx.coroutines.runBlocking

class SynchWorker (val context: Context, workerparams: WorkerParameters): Worker(context, workerparams){
    companion object {
        /**
         * Held in the companion, so one listener is shared by every worker instance. Nothing is
         * sent while it is null. On the normal path it gets onSynchFinish and then either
         * onSynchSuccess or onSynchFailure.
         */
        var listener: SynchWorkerListener? = null
    }
    //Preferences
    var preferences: PreferencesManager? = PreferencesManager()

    //DB
    var db: AppDatabase = AppDatabase(context)
    //Remote Api
    val api = Api.invoke(NetworkConnectionInterceptor(context))
    //AWS Api sync
    val awsApi = AWSApi.invoke(NetworkConnectionInterceptor(context))
    //LOCAL DATA REPOSITORIES
    var roomRepo = RoomsLRepository(db)
    /**
     * roomRepo and processRepo are built once per worker on the same db and reused by the save
     * methods below; the other repositories are created inside each method call.
     */
    var processRepo = ProcessLRepository(db)

    /**
     * Marks the sync as started with 2. synchData later sets 1 on a non-200 reply or 3 on success;
     * if it throws, the catch sets 1.
     */
    override fun doWork(): Result {
        preferences?.setNumber("synch", 2)
        // doWork already runs on WorkManager's background thread, so the sync is awaited here and
        // the work reports what synchData returned.
        return if (runBlocking { synchData() } == 1) Result.success() else Result.failure()
    }

    /**
     * Fetches users through UserRepository with both APIs and stores them via saveUsers2. It
     * returns 1 on a 200 reply and 0 otherwise, but synchData ignores the result, so a failed user
     * fetch does not fail the sync.
     */
    suspend fun syncUsers(): Int{
        val synchRepo = UserRepository(api,awsApi)
        val users = synchRepo.syncUsers()
        if (users.status != 200) return 0
        saveUsers2(users.data.users)
        return 1
    }
    /**
     * Returns 1 only when the main reply is 200 and every later step finishes without throwing;
     * any other outcome returns 0.
     */
    suspend fun synchData(): Int{
        try {
            val synchRepo = SynchDataRepository(api)
            val synchRes = synchRepo.syncData()
            // onSynchFinish fires as soon as the main reply arrives, before its status is checked,
            // so it precedes both outcomes. If syncData itself throws, only onSynchFailure is
            // sent, from the catch.
            listener?.onSynchFinish()
            // A missing status is treated the same as any non-200 status.
            if (synchRes.status == null || synchRes.status != 200){
                preferences?.setNumber("synch", 1)
                listener?.onSynchFailure()
                return 0
            }
            // An exception here, including a null rooms list or a null child list inside
            // saveRooms, is caught below, logged and reported through onSynchFailure.
            saveRooms(synchRes.data?.rooms!!)
            // The lists and catalogs the screens read from the local database come with the first
            // synchronization too.
            synchRes.data.icons?.let { saveIcons(it) }
            synchRes.data.diffusionLists?.let { saveBroadcasts(it) }
            // The follow-up syncs run one after another in this order. An exception from any of
            // them skips the remaining ones and lands in the catch block.
            syncUsers()
            syncIncidentCatalog()
            syncDelayCatalog()
            syncFormats()
            syncRoomsToJoin()
            syncJoinRequests()
            // 3 is written only after every follow-up step has returned.
            preferences?.setNumber("synch", 3)
            listener?.onSynchSuccess()
            return 1
        }catch (e: Exception){
            Log.d("Sync error", e.toString())
            preferences?.setNumber("synch", 1)
            listener?.onSynchFailure()
        }
        return 0
    }
    suspend fun syncIncidentCatalog(){
        val synchRepo = IncidentRepository(api)
        val incidents = synchRepo.getIncidentsCatalog()
        // The catalog is stored only for a 200 reply whose data holds incidenceTypes; otherwise
        // nothing is written.
        if (incidents.status != null && incidents.status == 200) saveIncidentCatalog(incidents.data?.incidenceTypes)
    }
    suspend  fun saveIncidentCatalog(incidences: List<IncidentType>?) {
        val synchRepo = IncidentLRepository(db)
        incidences?.let { synchRepo.saveIncidentTypes(it) }
    }
    suspend fun syncFormats(){
        val synchRepo = SynchDataRepository(api)
        val formatsResponse = synchRepo.syncFormats()
        if (formatsResponse.status != 200) return
        // Both lists go through the two-argument saveFormat overload, so "APP" becomes roomType,
        // not room. Each question gets roomType "APP" and keeps format.room as its room. History
        // entries are saved before the current formats.
        formatsResponse.data.formatsHistory?.forEach { saveFormat(it, "APP") }
        formatsResponse.data.formats?.forEach { saveFormat(it, "APP") }
    }
    suspend fun syncDelayCatalog(){
        val synchRepo = DelayRepository(api)
        val delays = synchRepo.getDelayTypes()
        // Delay types are saved one at a time, and only for a 200 reply with non-null codes.
        if (delays.status != null && delays.status == 200) saveDelayCatalog(delays.data?.codes)
    }
    suspend fun saveDelayCatalog(delays: List<DelayType>?){
        val synchRepo = DelayLRepository(db)
        delays?.forEach {
            synchRepo.saveDelayType(it)
        }
    }
    suspend fun syncRoomsToJoin(){
        val roomsRepo = RoomRepository(api)
        val rooms = roomsRepo.getRoomsToJoin()
        if (rooms.status == null || rooms.status != 200) return
        // Rooms offered for joining are flagged belongs = false and stored individually, after the
        // member rooms written by saveRooms.
        rooms.data?.forEach { it.belongs = false; saveRoom(it) }
    }

    suspend fun syncJoinRequests(){
        val roomsRepo = RoomRepository(api)
        val reponse = roomsRepo.getAllJoinRequests()
        if (reponse.status == null || reponse.status != 200) return
        val requests = reponse.data?.joinRequests ?: return
        for(join in requests){
            // The reply nests full room and user objects; only their _id values are kept in the
            // JoinRequest row.
            val request = JoinRequest(room = join.room._id, user = join.user._id, createdAt = join.createdAt, updatedAt = join.updatedAt, _id = join._id)
            saveJoinRequest(request)
        }
    }

    /**
     * Converts each RoomStruct into a Room row and stores its child records inside the loop. The
     * Room rows themselves are written in one batch after the loop, so children are saved before
     * their rooms. An exception midway leaves earlier icons and children written but no Room rows
     * from this call.
     */
    suspend fun saveRooms(rooms: List<RoomStruct>) {
        var roomList: ArrayList<Room> = ArrayList<Room>()
        for (rm in rooms) {
            var iconId: String? = null
            // The nested icon is saved as its own row, and the room keeps only its _id.
            rm.icon?.let {
                roomRepo.saveIcon(it)
                iconId = it._id
            }
            val room = Room(
                _id = rm._id,
                title = rm.title,
                description = rm.description,
                scheduledTo = rm.scheduledTo,
                flightOperationId = rm.flightOperationId,
                timer = rm.timer,
                incidenceIcon = rm.incidenceIcon,
                trash = rm.trash,
                createdAt = rm.createdAt,
                createdBy = rm.createdBy,
                lastActivity = rm.lastActivity,
                updatedAt = rm.updatedAt,
                updatedBy = rm.updatedBy,
                alive = rm.alive,
                status = rm.status,
                roomType = rm.roomType,
                icon = iconId,
                //FlightLinks
                staUTC = rm.staUTC,
                stdUTC = rm.stdUTC,
                etdUTC = rm.etdUTC,
                etaUTC = rm.etaUTC,
                atdUTC = rm.atdUTC,
                ataUTC = rm.ataUTC,
                flightOperation = rm.flightOperation?._id
            )
            //Asign remoteUser
            rm.roomType?.let {
                // For ONE_TO_ONE rooms, the other participant is the first user id that differs
                // from the "_id" stored in preferences. For example, users ["u1","u2"] with stored
                // "_id" "u1" gives remoteUser "u2". If every entry equals the stored id,
                // remoteUser stays unset.
                if(it == "ONE_TO_ONE"){
                    rm.users?.let {
                        val u = rm.users!!.filter { it != preferences?.getString("_id", "") }
                        if(u.size > 0) room.remoteUser = u[0]
                    }
                }
            }
            roomList.add(room)
            //SAVE USERS ROOM
            saveUserRoomMembers(rm._id!!, rm.memberships!!)
            saveMessages(rm._id, null, rm.messages)
            //Save flight if exist
            rm.flightOperation?.let {
                // The flight is stamped with the room id before saving so it can be matched to its
                // room.
                it.room = rm._id
                saveFlight(it)
            }
            rm.keyField?.let { it.room = rm._id; saveKeyField(it) }
            saveExtraFields(rm._id, null, rm.extraFields)
            rm.processes?.let { saveProcesses(it) }
            rm.stages?.let { saveStages(it) }
            // The room's formats are stored under this room, with the room's type on each question.
            rm.roomFormats?.forEach { saveFormat(it, rm._id, rm.roomType) }
            // The room id is set only when passengers is present; savePassengers writes nothing
            // for null.
            rm.passengers?.room = rm._id
            savePassengers(rm.passengers)
            saveIncidents(rm.incidents!!)
            saveDelays(rm.delays!!)
            saveFiles(rm.files!!)
            saveDocuments(rm._id, rm.documents)
            saveTasks(rm.tasks!!)
        }
        roomRepo.saveRooms(roomList)
    }
    suspend fun saveFlight(flight: Flight){
        val roomsRepo = RoomsLRepository(db)
        roomsRepo.saveFlight(flight)
    }
    /**
     * Each seat is stamped with the given room id before it is saved; a null list writes nothing.
     */
    suspend fun saveSeatmanifest(room: String, seatManifest: List<Seat>?){
        val roomsRepo = RoomsLRepository(db)
        seatManifest?.forEach {
            it.room = room
            roomsRepo.saveSeat(it)
        }
    }
    suspend fun savePassengers(passengers: Passenger?){
        val roomsRepo = RoomsLRepository(db)
        passengers?.let { roomsRepo.savePassengers(it) }
    }
    /**
     * Each broadcast stores the ids of its rooms in roomsIds, null when it has no room list. The
     * broadcast is saved before its rooms are saved one by one through saveBroadcastRoom. A room
     * with a null _id throws at the !!.
     */
    suspend fun saveBroadcasts(broadcasts: List<Broadcast>){
        val broadCastRepo = BroadcastLRepository(db)
        for(broadcast in broadcasts){
            val rooms = broadcast.rooms
            if(rooms != null){
                val roomsIds = ArrayList<String>()
                for(room in rooms){
                    roomsIds.add(room._id!!)
                }
                broadcast.roomsIds = roomsIds
            }else{
                broadcast.roomsIds = null
            }
            broadCastRepo.saveBroadcast(broadcast)
            if(rooms != null){
                rooms.forEach {
                    broadCastRepo.saveBroadcastRoom(it)
                }
            }
        }
    }
    suspend fun saveIcons(icons: List<Icon>){
        for (icon in icons){
            roomRepo.saveIcon(icon)
        }
    }
    suspend fun saveRoom(room: Room){
        roomRepo.saveRoom(room)
    }
    suspend fun saveJoinRequest(join: JoinRequest){
        roomRepo.saveJoinRequest(join)
    }
    /**
     * Users with a nested rolId get the role saved separately and keep only its _id in role. All
     * users are then written in one batch.
     */
    suspend fun saveUsers2(users: List<User>) {
        val userRepo = com.gallarel.lumston.vivalinq.data.repositories.local.UserRepository(db)
        var userList = ArrayList<User>()
        users.forEach {
            it.rolId?.let { role ->
                userRepo.saveRole(role)
                it.role = role._id
            }
            userList.add(it)
        }
        userRepo.saveUsers(userList)
    }
    /**
     * Copies the avatar's filePath into avatarPath, null when there is no avatar, and saves each
     * user individually rather than as a batch.
     */
    suspend fun saveUsers(users: List<User>) {
        val userRepo = com.gallarel.lumston.vivalinq.data.repositories.local.UserRepository(db)
        users.forEach {
            it.avatarPath = it.avatar?.filePath
            userRepo.saveUser(it)
        }
    }
    suspend fun saveMemberships(room: String, users: List<MembershipStruct>) {
        users.forEach {
            it.personId
        }
    }
    /**
     * Builds one RoomMember per membership, keyed by personId. isTripulation is true only when
     * tripulationId has an _id, and checkin comes from that same object. The list is written in
     * one batch.
     */
    suspend fun saveUserRoomMembers(room: String, users: List<MembershipStruct>) {
        val roomMemberRepo = RoomMemberRepository(db)
        var peopleInRoomList = ArrayList<RoomMember>()
        users.forEach{
            val roomPerson = RoomMember(_id = it.personId, room = room, checkin = it.tripulationId?.checkin)
            roomPerson.isTripulation = (it.tripulationId?._id != null)
            peopleInRoomList.add(roomPerson)
        }
        roomMemberRepo.saveMembers(peopleInRoomList)
    }
    /**
     * Stamps each user with the room id and local room id and copies isAdmin from its wrapper;
     * entries whose user is null are skipped.
     */
    suspend fun saveUsersRoom(room: String, roomLocalId: Int, users: List<UserData>) {
        val roomMemberRepo = RoomMemberRepository(db)
        users.forEach {
            it.user?.room = room
            it.user?.roomLocalId = roomLocalId
            it.user?.isAdmin = it.isAdmin
            if(it.user != null){
                roomMemberRepo.saveMember(it.user!!)
            }
        }
    }
    /**
     * Messages from the server are marked sent = 1 and seen = 1. link comes from containsLink on
     * the text and is null when the text is null. A null list still reaches saveMessages as an
     * empty batch.
     */
    suspend fun saveMessages(room: String?, localRoomId: Int?, messages: List<Message>?){
        val messageRepository = MessageRepository(db)
        var messagesList = ArrayList<Message>()
        messages?.forEach {
            it.room = room
            it.link = it.text?.containsLink()
            it.sent = 1
            it.seen = 1
            messagesList.add(it)
        }
        messageRepository.saveMessages(messagesList)
    }
    suspend fun saveKeyField(kfield: RoomKeyField){
        roomRepo.saveRoomKeyField(kfield)
    }
    /**
     * process is null for fields attached directly to a room and holds the process _id when called
     * from saveProcesses.
     */
    suspend fun saveExtraFields(room: String, process: String?, efields: List<RoomExtraField>?){
        if(efields == null) return
        efields?.forEach {
            it.room = room
            it.process = process
            roomRepo.saveRoomExtraField(it)
        }
    }
    suspend fun saveDocuments(room: String, documents: List<DocumentData>?){
        val docsRepo = DocumentLRepository(db)
        if(documents == null) return
        documents.forEach {
            // title, icon and bg come from originalDocument.chatMenu and are null when either
            // object is missing.
            val doc = Document(
                _id = it._id,
                imagesPath = it.imagesPath,
                title = it.originalDocument?.chatMenu?.title,
                icon = it.originalDocument?.chatMenu?.icon,
                bg = it.originalDocument?.chatMenu?.bg,
                room = room,
                copyPath = it.copyPath,
                createdAt = it.createdAt,
                updatedAt = it.updatedAt
            )
            docsRepo.saveDocument(doc)
            // Each canSign entry becomes a UserCanSign row linking the signer's user _id to this
            // document, written after the document itself.
            it.canSign.forEach {
                val sign = UserCanSign(
                    user = it.user._id,
                    document = doc._id,
                    signed = it.signed
                )
                docsRepo.saveUserCanSign(sign)
            }
        }
    }
    /**
     * Files are written one at a time, exactly as received.
     */
    suspend fun saveFiles(files: List<File>){
        val reposApi = FileRepository(api)
        val repoDB = FileLRepository(db)
        val handler = FilesHandler()
        for(file in files){
            repoDB.saveFile(file)
        }
    }
    suspend fun saveProcesses(processes: List<Process>){
        processes.forEach {
            processRepo.saveProcess(it)
            // Each process's extra fields are stored under its room and _id; a process with a null
            // room throws here.
            saveExtraFields(it.room!!,it._id, it.extraFields)
        }
    }
    suspend fun saveStages(stages: List<RoomStage>){
        // Each stage's formats get stage set to the stage _id and go through the two-argument
        // saveFormat with no roomType. The stages are then saved as one batch.
        stages.forEach { stage ->
            stage.roomStageFormats?.forEach {
                format -> format.stage = stage._id
                saveFormat(format)
            }
        }
        processRepo.saveStages(stages)
    }
    /**
     * Before saving, each question is normalized. typeKey is upper-cased, formatIdUnique is set to
     * the format _id, room is copied from format.room, roomType comes from the argument, and a
     * missing page defaults to 1. The format row is written before its questions.
     */
    suspend fun saveFormat(format: Format, roomType: String? = null) {
        val questionList = arrayListOf<FormatQuestion>()
        format.questions?.forEach {
            it.typeKey = it.typeKey?.toUpperCase()
            it.formatIdUnique = format._id
            it.room = format.room
            it.roomType = roomType
            if(it.page == null) it.page = 1
            questionList.add(it)
        }
        processRepo.saveFormat(format)
        processRepo.saveQuestions(questionList)
    }
    /**
     * Applies the same question normalization as the two-argument overload, but room comes from
     * the argument. room is also written onto the format, whose format field is set to its own
     * _id.
     */
    suspend fun saveFormat(format: Format, room: String?, roomType: String?) {
        val questionList = arrayListOf<FormatQuestion>()
        format.questions?.forEach{
            it.typeKey = it.typeKey?.toUpperCase()
            it.formatIdUnique = format._id
            it.room = room
            it.roomType = roomType
            if(it.page == null) it.page = 1
            questionList.add(it)
        }
        format.room = room
        format.format = format._id
        processRepo.saveFormat(format)
        processRepo.saveQuestions(questionList)
    }
    /**
     * Saves formats unchanged and passes their questions to saveQuestions. typeKey,
     * formatIdUnique, room and roomType are left as received.
     */
    suspend fun saveFormats(formats: List<Format>) {
        formats.forEach{
            processRepo.saveFormat(it)
            saveQuestions(it.questions)
        }
    }
    /**
     * Questions are saved one by one, with a missing page defaulted to 1; a null list writes
     * nothing.
     */
    suspend fun saveQuestions(question: List<FormatQuestion>?){
        question?.forEach {
            if(it.page == null) it.page = 1
            processRepo.saveQuestion(it)
        }
    }
    suspend fun saveTasks(tasks: List<Task>){
        val taskRepo = TaskLRepository(db)
        tasks.forEach {
            taskRepo.saveTask(it)
        }
    }
    suspend fun saveIncidents(incidents: List<Incident>){
        val incidentRepo = IncidentLRepository(db)
        incidents.forEach {
            // filesIds keeps the _id of each attached file and stays null when files is null. A
            // file with a null _id throws.
            it.filesIds = it.files?.map { it._id!! }
            incidentRepo.saveIncident(it)
        }
    }

    suspend fun saveDelays(delays: List<Delay>){
        val delaysRepo = DelayLRepository(db)
        delays.forEach {
            delaysRepo.saveDelay(it)
        }
    }
}
