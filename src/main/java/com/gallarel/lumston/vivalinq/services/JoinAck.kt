/*
 * Handles the reply to a join request. It logs the reply and whether the socket has room
 * listeners, then emits a test event that carries the user id given when the ack was built.
 */
package com.gallarel.lumston.vivalinq.services

import android.util.Log
import com.github.nkzawa.socketio.client.Ack
import org.json.JSONObject

internal class JoinAck(private val listener: JoinLambda, private val id:String): Ack {

    override fun call(vararg args: Any?) {
        val response = args[0] as JSONObject
        Log.d("JOIN RESPONSE: ", "this -> $response")
        Log.d("JOIN listener room", (listener.model.socket?.hasListeners("room")).toString())
        val response2 = org.json.JSONObject()
        response2.put("userId", id)
        listener.model.socket?.emit("test", response2)
    }
}
