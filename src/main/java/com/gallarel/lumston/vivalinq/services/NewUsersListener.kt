/*
 * Handles a socket event saying a user joined a room. The event is confirmed at once, then the
 * rest runs inside a Coroutines.io block. If the room is not stored locally, it is saved from the
 * payload. If the room is stored but not yet joined, its belongs, pendingJoin and joinSent flags
 * are updated. Unless the room already belonged, every entry in roomUsers is then stored as a
 * member of that room.
 */
package com.gallarel.lumston.vivalinq.services

import com.github.nkzawa.emitter.Emitter
import com.google.gson.Gson
import com.gallarel.lumston.vivalinq.data.db.entities.Room
import com.gallarel.lumston.vivalinq.data.db.entities.RoomMember
import com.gallarel.lumston.vivalinq.data.db.entities.User
import com.gallarel.lumston.vivalinq.util.Coroutines
import org.json.JSONArray
import org.json.JSONObject

internal class NewUsersListener(private val model: ChatServiceViewModel): Emitter.Listener {
    override fun call(vararg args: Any?) {
        val dataObject = args[0] as JSONObject
        // Confirmation happens before any parsing, so it is sent even when the user or roomId keys
        // are missing and the lines below throw.
        model.confirm(dataObject)
        val userId = dataObject.getJSONObject("user")
        val roomId = dataObject.getString("roomId")
        val user = Gson().fromJson(userId.toString(), User::class.java)
        // This member is saved only on the already-belongs path below.
        val participants = RoomMember(_id = user._id, room = roomId)
        Coroutines.io {
            val room = model.localRooms.getRoomNullable(roomId)

            // An unknown room is stored only when the payload's room value is a JSON object;
            // otherwise nothing is saved, but roomUsers is still processed.
            if(room == null){
                if(dataObject.has("room")){
                    val oRoom = dataObject.get("room")
                    if(oRoom.javaClass == JSONObject::class.java){
                        val roomJson = oRoom as JSONObject
                        val roomUpdated =  Gson().fromJson(roomJson.toString(), Room::class.java)
                        model.localRooms.saveRoom(roomUpdated)
                    }
                }
            }else{
                // A room that already belongs only gains the single new member, and roomUsers is
                // not read.
                if(room.belongs){
                    model.userRepo.saveMember(participants)
                    return@io
                }
                room.belongs = true
                room.pendingJoin = false
                room.joinSent = true
                model.localRooms.updateRoom(room)
            }

            if(!dataObject.has("roomUsers"))
                return@io
            val pendings = dataObject.get("roomUsers")
            // This is an exact class check, so a null value (JSONObject.NULL) or a value of any
            // other type ends the block.
            if(pendings.javaClass != JSONArray::class.java)
                return@io
            val pendingArray = pendings as JSONArray
            for(i in 0 until  pendingArray.length()){
                val userJson = pendingArray.getJSONObject(i)
                val pendingUser = userJson.getJSONObject("user")
                // Each entry needs a user object and an isAdmin boolean; a missing key throws and
                // stops the loop, and entries saved before it stay saved.
                val admin = userJson.getBoolean("isAdmin")
                val pending = Gson().fromJson(pendingUser.toString(), RoomMember::class.java)
                pending.isAdmin = admin
                // The event's roomId always replaces any room value that Gson parsed from the user
                // JSON.
                pending.room = roomId
                model.localRooms.saveMember(pending)
            }
        }
    }
}
