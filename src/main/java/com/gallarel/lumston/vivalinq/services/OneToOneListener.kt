/*
 * Handles a one-to-one chat socket event. It passes the whole payload to generateNotification,
 * reads the nested data object on the calling thread, then stores data on an IO coroutine. The
 * room and its memberships are stored only when the room is not yet in the local store, and the
 * message is always stored. Confirmation goes back only after those saves finish.
 */
package com.gallarel.lumston.vivalinq.services

import android.util.Log

import com.github.nkzawa.emitter.Emitter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gallarel.lumston.vivalinq.data.db.entities.Message
import com.gallarel.lumston.vivalinq.data.db.entities.Room
import com.gallarel.lumston.vivalinq.data.network.reponses.MembershipStruct
import com.gallarel.lumston.vivalinq.util.Coroutines

import java.lang.reflect.Type

import org.json.JSONObject

internal class OneToOneListener(private val viewModel: ChatServiceViewModel) : Emitter.Listener {
    override fun call(vararg args: Any?) {
        val data = args[0] as JSONObject
        viewModel.generateNotification(data)
        val jsonData = data.getJSONObject("data")
        val jsonMessage = jsonData.getJSONObject("message")
        val jsonRoom = jsonData.getJSONObject("room")
        // A missing key in data throws here, before any coroutine starts, so nothing is saved or
        // confirmed.
        val exist = jsonData.getBoolean("exist")
        val jsonMemberships = jsonData.getJSONArray("memberships")
        Coroutines.io{
            if (!exist) {
                val room = Gson().fromJson(jsonRoom.toString(), Room::class.java)
                viewModel.localRooms.saveRoom(room)
                val gson = Gson()
                // A TypeToken is needed because a plain class literal cannot tell Gson the list's
                // element type.
                val listType: Type = object : TypeToken<List<MembershipStruct?>?>() {}.type
                val memberships: List<MembershipStruct> = gson.fromJson(jsonMemberships.toString(), listType)
                // Throws if the parsed room has no _id, so its memberships are not saved.
                viewModel.saveUserRoomMembers2(room._id!!, memberships)
            }else{
                // Even when exist is true, the room is saved if this device lacks it.
                val dbRoom = viewModel.localRooms.getRoomNullable(jsonRoom.getString("_id"))
                if (dbRoom == null) {
                    val room = Gson().fromJson(jsonRoom.toString(), Room::class.java)
                    viewModel.localRooms.saveRoom(room)
                    val gson = Gson()
                    val listType: Type = object : TypeToken<List<MembershipStruct?>?>() {}.type
                    val memberships: List<MembershipStruct> = gson.fromJson(jsonMemberships.toString(), listType)
                    viewModel.saveUserRoomMembers2(room._id!!, memberships)
                }
            }
            val message = Gson().fromJson(jsonMessage.toString(), Message::class.java)
            viewModel.localMessages.saveMessage(message)
            // Any exception from an earlier save skips this confirmation.
            viewModel.confirm(data)
        }
        // Runs right after launching the coroutine, usually before the saves finish.
        Log.d("ONE-TO-ONE", jsonData.toString())
    }
}
