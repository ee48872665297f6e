package com.gallarel.lumston.vivalinq.services

import android.content.Context
import android.os.Handler
import android.util.Log
import androidx.lifecycle.LiveData
import com.github.nkzawa.emitter.Emitter
import com.github.nkzawa.socketio.client.IO
import com.github.nkzawa.socketio.client.Socket
import com.gallarel.lumston.vivalinq.data.db.entities.Delay
import com.gallarel.lumston.vivalinq.data.db.entities.Incident
import com.gallarel.lumston.vivalinq.data.db.entities.Message
import com.gallarel.lumston.vivalinq.data.repositories.local.DelayLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.DocumentLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.IncidentLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.NotificationLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.UserRepository
import com.gallarel.lumston.vivalinq.util.Coroutines
import com.gallarel.lumston.vivalinq.util.PreferencesManager
import com.gallarel.lumston.vivalinq.util.SOCKET_ENDPOINT

class ChatServiceViewModel(

        private val incidentLRepository: IncidentLRepository,
        private val delayLRepo: DelayLRepository,

        val localDocumentRepo: DocumentLRepository,
        val localNotificationRepo: NotificationLRepository,
        val locaUserRepo: UserRepository,
        val connectionCheck: Handler,
        val run: Runnable,
        val delayJoin: Handler,
        val runJoin: Runnable,

        // socket event listeners
        val connect: Emitter.Listener,
        val new_format: Emitter.Listener,
        val delete_format: Emitter.Listener,
        val new_participant: Emitter.Listener,
        val incidence: Emitter.Listener,
        val incidence_done: Emitter.Listener,
        val answerQuestion: Emitter.Listener,
        val check_in: Emitter.Listener,
        val test: Emitter.Listener,
        private val flight_operation: Emitter.Listener,
        val one_to_one: Emitter.Listener,
        val room: Emitter.Listener,
        private val message: Emitter.Listener,
        private val notification: Emitter.Listener,
        private val task: Emitter.Listener,
        private val task_done: Emitter.Listener,
        private val delay: Emitter.Listener,
        private val new_users: Emitter.Listener,
        private val delete_users: Emitter.Listener,
        private val join_request: Emitter.Listener,
        private val format_done: Emitter.Listener,
        private val delete_request: Emitter.Listener,
        private val trigger: Emitter.Listener,
        private val catalog_delay: Emitter.Listener,
        private val catalog_delay_deleted: Emitter.Listener,
        private val catalog_incidence: Emitter.Listener,
        private val catalog_incidence_deleted: Emitter.Listener,
        private val room_icon_updated: Emitter.Listener,
        private val user_created: Emitter.Listener,
        private val user_deleted: Emitter.Listener,
        private val format_signed: Emitter.Listener,
        private val delete_room: Emitter.Listener,
        private val document_deleted: Emitter.Listener,
        private val sign_document: Emitter.Listener,
        private val user_sign_deleted: Emitter.Listener,
        private val process_by_record: Emitter.Listener


) {

    // Must be set before configure(), which reads it to obtain the preferences.
    lateinit var context: Context

    // to take control of the number of instances in memory
    companion object {
        private var numberOfInstances = 0
    }

    val instances: Int
        get() = numberOfInstances

    init {
        // The counter is private and only ever incremented, so it counts every construction, not
        // the instances still alive.
        numberOfInstances++
    }

    lateinit var livedata: LiveData<List<Message>>
    lateinit var livedataIncidents: LiveData<List<Incident>>
    lateinit var livedataDelays: LiveData<List<Delay>>

    var pref: PreferencesManager? = null

    var socket: Socket? = null
    var url: String = ""

    fun stopConnectionChecker() {
        // Cancels only pending posts of run on connectionCheck; runJoin queued on delayJoin is
        // unaffected.
        connectionCheck.removeCallbacks(run)
    }

    // The incident and delay LiveData fields are lateinit and throw if read before this runs.
    fun configure() {

        pref = PreferencesManager.instance(context)

        livedataIncidents = incidentLRepository.getIncidentsNotSent()
        livedataDelays = delayLRepo.getDelaysNotSent()

    }

    fun initSocketConnection() {

        try {
            Log.d("Chat service", "create socket")
            // On failure the error is only logged and socket keeps its previous value, which may
            // be null or a socket from an earlier call.
            socket = IO.socket(SOCKET_ENDPOINT)
        } catch (e: Exception) {
            Log.e("socket connection error", e.toString())
        }

        // Listeners are registered before connect() so that the "connect" event cannot fire before
        // its listener is attached.
        socket?.let {
            initEvents()

            it.connect()
        }
    }

    fun releaseSocketConnection() {
        Log.d("Chat service", "OFF LISTENERS")
        // Listeners are removed before disconnecting. Setting socket to null turns later socket?.
        // calls into no-ops until initSocketConnection runs again.
        socket?.off()
        socket?.disconnect()
        socket = null
    }

    fun join() {
        Coroutines.io(JoinRoutine(this))
    }


    fun initEvents() {

        // drop listeners left over from an earlier registration
        if(socket?.hasListeners("message") == true) {
            // off() with no event name removes the listeners of every event, so "message" serves
            // only as a marker that a full set is already registered; this keeps each event from
            // firing its listener twice.
            socket?.off()
        }

        Log.d("Chat service", "ON LISTENERS")

        socket?.apply {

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

            // Several events share one listener ("room", "new-room", "update-room"; likewise for
            // users, catalogs and rooms deleted), so each shared listener must accept the payload
            // of every event mapped to it.
            on("room", room)


            on("new-room", room)



            on("checkin", check_in)

            on("update-room", room)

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

            on("connect", connect)

        }
    }


}
