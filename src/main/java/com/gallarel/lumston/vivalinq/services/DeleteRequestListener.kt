/*
 * Handles removal of a join request, reading user and roomId from the payload's top level rather
 * than from a nested data object. The payload is confirmed at once, and the request is then
 * deleted on an IO coroutine.
 */
package com.gallarel.lumston.vivalinq.services

import com.github.nkzawa.emitter.Emitter
import com.gallarel.lumston.vivalinq.util.Coroutines

import org.json.JSONObject

class DeleteRequestListener(private val model : ChatServiceViewModel) : Emitter.Listener {
    override fun call(vararg args: Any?) {
        val data = args[0] as JSONObject
        model.confirm(data)
        val user = data.getString("user")
        val room = data.getString("roomId")
        Coroutines.io {
            model.userRepo.deleteJoinRequest(room,user)
            // If the request belonged to the current user, that room's pendingJoin flag is also
            // cleared.
            if(model.pref?.getString("_id") == user){
                val roomEntity = model.localRooms.getRoom(room)
                roomEntity.pendingJoin = false
                model.localRooms.updateRoom(roomEntity)
            }
        }
    }
}
