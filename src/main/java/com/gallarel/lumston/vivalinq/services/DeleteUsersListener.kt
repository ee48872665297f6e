/*
 * Handles a member-removal socket event: acknowledges it and resolves the removed user's id.
 * Inside Coroutines.io, it clears the room's belongs flag when that id matches the current user,
 * then deletes the membership.
 */
package com.gallarel.lumston.vivalinq.services

import com.github.nkzawa.emitter.Emitter
import com.gallarel.lumston.vivalinq.data.db.entities.Room
import com.gallarel.lumston.vivalinq.util.Coroutines
import org.json.JSONObject

internal class DeleteUsersListener(private val viewModel: ChatServiceViewModel) : Emitter.Listener {
    override fun call(vararg args: Any) {
        val data = args[0] as JSONObject

        viewModel.confirm(data)

        val roomId = data.getString("roomId")
        // Prefers the "user" key, falls back to "userId", and yields null when neither is present.
        val user = if(data.has("user"))
            data.getString("user")
        else if(data.has("userId")) data.getString("userId") else null

        Coroutines.io {
            // The current user was removed, so the room no longer belongs to them
            if(user == viewModel.pref?.getString("_id")){
                val room: Room = viewModel.localRooms.getRoom(roomId)
                room.belongs = false
                viewModel.localRooms.updateRoom(room)
            }
            // The membership row is removed whether or not the removed user is the current one.
            viewModel.userRepo.deleteMember(roomId, user!!)
        }
    }
}
