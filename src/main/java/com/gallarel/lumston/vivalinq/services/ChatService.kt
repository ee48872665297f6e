/*
 * Android service that hands itself to an injected ChatServiceViewModel, configures it, then gets
 * a socket from SingleSocket, wires the view model's events to it and connects. The socket,
 * listener and queued player-id payload sit in the companion object, so sendPlayerId works before
 * any service instance exists. The queued payload is sent in initSocketConnection.
 */
package com.gallarel.lumston.vivalinq.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log
import com.github.nkzawa.socketio.client.Ack
import com.github.nkzawa.socketio.client.Socket
import com.gallarel.lumston.vivalinq.ui.auth.LoginActivity
import com.gallarel.lumston.vivalinq.ui.messages.chat.ChatListener
import com.gallarel.lumston.vivalinq.util.PreferencesManager
import com.gallarel.lumston.vivalinq.util.SOCKET_ENDPOINT
import org.json.JSONObject
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class ChatService : Service(), KodeinAware {
    val viewModel: ChatServiceViewModel by instance()
    override val kodein: Kodein by kodein()

    companion object {
        var chatListener: ChatListener? = null
        var socket: Socket? = null
        var count: Int = 0
        var isRunning = false

        fun sendPlayerId(playerId: String, userId: String?) {
            val obj = JSONObject()
            obj.put("type", "APP")
            obj.put("playerId", playerId)
            obj.put("userId", userId)
            // A null userId is left out of the payload, since JSONObject.put with null removes the
            // key. Until a socket exists the payload is kept and emitted once it is created; the
            // socket itself buffers emits until it is connected.
            val s = socket
            if (s != null) s.emit("playerId", obj, Ack { }) else pendingPlayerId = obj
        }

        // Holds a payload sent before any socket existed; a later call overwrites an earlier one,
        // so only the newest is replayed.
        private var pendingPlayerId: JSONObject? = null

    }

    fun initSocketConnection() {
        try {
            Log.d("Chat service", "create socket")
            socket = SingleSocket.instance(SOCKET_ENDPOINT)
        } catch (e: Exception) {
            Log.e("socket connection error", e.toString())
        }

        // Handlers are registered before connect so events that arrive right after connecting
        // reach the view model.
        socket?.let {
            this.viewModel.socket = it
            this.viewModel.initEvents()
            pendingPlayerId?.let { obj -> it.emit("playerId", obj, Ack { }) }
            // Cleared so a later call to initSocketConnection does not send the same payload
            // again.
            pendingPlayerId = null
            this.viewModel.socket?.connect()
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        Log.d("Chat service", "service created")
        runServiceConfig()
    }

    fun runServiceConfig() {
        viewModel.context = this
        viewModel.configure()
        initSocketConnection()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // All setup happens in onCreate; START_NOT_STICKY means the system does not recreate the
        // service after killing it.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        val pref = PreferencesManager.instance(this)
        // While the logged flag is true, the checker and socket are not stopped here and outlive
        // the service.
        if (!pref.getBoolean("logged")) {
            viewModel.stopConnectionChecker()
            viewModel.releaseSocketConnection()
        }
        Log.d("Chat Service", "was destroyed")
        super.onDestroy()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        Log.d("Chat Service", "task was removed")
    }

    // When closing session start login screen

    fun closeSession() {
        // A service has no task of its own, so NEW_TASK is required to start an activity from it.
        val intent = Intent(this, LoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

}
