package com.gallarel.lumston.vivalinq.services

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.github.nkzawa.emitter.Emitter
import com.github.nkzawa.socketio.client.Socket
import com.google.gson.Gson
import com.gallarel.lumston.vivalinq.data.db.entities.Delay
import com.gallarel.lumston.vivalinq.data.db.entities.Format
import com.gallarel.lumston.vivalinq.data.db.entities.Incident
import com.gallarel.lumston.vivalinq.data.db.entities.Message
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
import com.gallarel.lumston.vivalinq.util.PreferencesManager
import org.json.JSONObject

/**
 * Holds the socket event listeners and the observers that push local messages, incidents and
 * delays to the remote repositories.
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
                         private val localDocumentRepo : DocumentLRepository,
                         private val localNotificationRepo : NotificationLRepository,
                         private val locaUserRepo : UserRepository){

    /**
     * These lateinit properties throw UninitializedPropertyAccessException if read before they are
     * assigned.
     */
    lateinit var livedata: LiveData<List<Message>>
    lateinit var livedataDelays: LiveData<List<Delay>>
    lateinit var livedataIncidents: LiveData<List<Incident>>

    private var pref: PreferencesManager? = null
    private var socket: Socket? = null
    private var url = ""
    lateinit var context: Context
    companion object{
        /**
         * This counter lives in the companion object, so all instances share a single value.
         */
        var numberOfInstances = 0
    }

    /**
     * Both handlers use the main looper, so the connection check and runJoin always run on the
     * main thread.
     */
    private val connectionCheck = Handler(Looper.getMainLooper())
    // Reconnects the socket when it dropped and schedules the next check in 10 seconds
    private val run = object : Runnable {
        override fun run() {
            Log.d("Chat service", "checking connection")
            val socket: Socket? = getSocket()
            if (socket != null) {
                if (!socket.connected()) {
                    socket.connect()
                    if (!socket.connected()) {
                        Log.d("Chat service", "can connect")
                    }
                } else {
                    Log.d("Chat service", "connected")
                }
            }
            // The check reschedules itself even when getSocket() returns null, so it keeps running
            // every 10 seconds until the callback is removed from connectionCheck.
            connectionCheck.postDelayed(this, (1000 * 10).toLong())

        }
    }
    private val delayJoin = Handler(Looper.getMainLooper())
    private val runJoin = object : Runnable {
        override fun run() {
            join()

        }
    }
    // On connect: join shortly afterwards and push everything pending
    private val connect = Emitter.Listener {
        // Handler does not merge repeated posts, so if connect fires twice within 400 ms, runJoin
        // is queued twice and join() runs twice.
        delayJoin.postDelayed(runJoin, 400)
        // The pending sends run at once on the socket's event thread and do not wait for the
        // delayed join on the main thread.
        sendMessagesSync()
        sendIncidencesSync()
        sendDelaysSync()
        sendMembersSync()
        sendQuestions()
    }

    private val new_format = NewFormatListener(this)
    private val delete_format = DeleteFormatListener(this)
    private val new_participant = NewParticipantListener(this)
    private val incidence = IncidenceListener(this)
    private val incidence_done = IncidenceDoneListener(this)
    private val answerQuestion = AnswerQuestionListener(this)
    private val check_in = CheckInListener(this)
    /**
     * TestListener, NotificationListener and EventListener are not given this instance, so the
     * same listener objects serve every instance.
     */
    private val test = TestListener
    private val flight_operation = FlightOperationListener(this)
    private val one_to_one = OneToOneListener(this)
    private val room = RoomListener(this)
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
    private val format_signed =  Emitter.Listener{ args ->
        val data = args[0] as JSONObject
        // The confirmation goes out before the payload is read, so it is sent even if the "format"
        // lookup below then fails.
        confirm(data)
        // getJSONObject throws JSONException when the "format" key is missing or is not an object.
        val jsonFormat = data.getJSONObject("format");
        val format = Gson().fromJson(jsonFormat.toString(), Format::class.java)
        Coroutines.io(FormatSignedAction())
    }
    private val update_room = UpdateRoomListener(this)
    private val delete_room = DeleteRoomListener(this)
    private val document_deleted = DocumentDeletedListener(this)
    private val sign_document = SignDocumentListener(this)
    private val user_sign_deleted = UserSignDeletedListener(this)
    private val process_by_record = ProcessByRecordListener(this)
    private val event = EventListener
    private var observer: Observer<List<Message>> =  MessageObserver(this)
    private var observerIncidents: Observer<List<Incident>> = ObserverIncidents
    private var observerDelays = object : Observer<List<Delay>> {
        // Every change resends the whole list, so a delay that is still in the list is passed to
        // sendToApiDelay again each time.
        override fun onChanged(d: List<Delay>) {
            for (delay in d) {
                sendToApiDelay(delay)
            }
        }
    }
    private var fullName = ""
    init{
        fullName = "${pref?.getString("name")}${pref?.getString("lastName")}"

    }
}
