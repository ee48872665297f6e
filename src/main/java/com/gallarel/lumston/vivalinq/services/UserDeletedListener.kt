/*
 * Marks a user as soft-deleted in local storage from a socket event, reading the id from the
 * "user" string after dropping roomId and confirming the payload.
 */
package com.gallarel.lumston.vivalinq.services

import com.github.nkzawa.emitter.Emitter
import com.gallarel.lumston.vivalinq.util.Coroutines
import org.json.JSONObject

class UserDeletedListener(private val viewModel: ChatServiceViewModel) : Emitter.Listener {

    override fun call(vararg args: Any?) {
        val data = args[0] as JSONObject
        data.remove("roomId")
        viewModel.confirm(data)
        val userId = data.getString("user")
        Coroutines.io {
            viewModel.locaUserRepo.softDeleteUser(userId)
        }
    }

}
