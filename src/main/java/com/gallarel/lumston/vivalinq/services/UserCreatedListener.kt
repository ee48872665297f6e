/*
 * Stores a newly created user locally: the payload loses its roomId key before confirmation and
 * parsing, and the save runs on the IO coroutine.
 */
package com.gallarel.lumston.vivalinq.services

import com.github.nkzawa.emitter.Emitter
import com.gallarel.lumston.vivalinq.util.Coroutines
import org.json.JSONObject

class UserCreatedListener(private val viewModel: ChatServiceViewModel) : Emitter.Listener {

    override fun call(vararg args: Any?) {
        val data = args[0] as JSONObject
        data.remove("roomId")
        viewModel.confirm(data)
        val user = viewModel.getUserFromData(data)
        Coroutines.io {
            viewModel.locaUserRepo.saveUser(user)
        }
    }

}
