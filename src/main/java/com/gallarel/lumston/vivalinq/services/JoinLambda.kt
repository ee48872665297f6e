/*
 * Joins the socket to the rooms from the local room store: it emits "join" with the stored user
 * id, email, a fixed session type of 0 and the room ids, then adds the player id to the same
 * object and emits it on ChatService's socket.
 */
package com.gallarel.lumston.vivalinq.services

import android.util.Log
import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONObject

internal class JoinLambda(val model: ChatServiceViewModel) :
    suspend () -> Unit {
    override suspend fun invoke() {
        val rooms = model.localRooms.getRoomsBelongsSync()
        // The !! throws if any stored room has a null _id.
        val roomIds = rooms.map { it._id!! }.toMutableList()
        val jsonString : String? = Gson().toJson(roomIds)
        val s: String? = model.pref?.getString("_id", "")
        val email: String? = model.pref?.getString("email", "")
        Log.d("Chat Service", "Joining with $s")
        val joinObj = JSONObject()
        joinObj.put("email", email)
        joinObj.put("sessionType", 0)
        joinObj.put("userId", s)
        joinObj.put("rooms", JSONArray(jsonString))

        Log.d("Chat Service", "Un log antes de que haga el emit ${model.socket}")

        model.socket?.emit("join", joinObj, JoinAck(this, s ?: ""))
        joinObj.put("playerId", model.pref?.getString("playerId"))
        ChatService.socket?.emit("playerId", joinObj, NoOpAck)
    }
}
