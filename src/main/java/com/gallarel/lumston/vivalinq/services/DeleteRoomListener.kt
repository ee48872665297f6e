/*
 * Handles a room-deleted socket event: acknowledges the payload through the view model, then
 * removes the named room via deleteRoomCoroutine inside Coroutines.io.
 */
package com.gallarel.lumston.vivalinq.services

import android.util.Log
import com.github.nkzawa.emitter.Emitter
import com.gallarel.lumston.vivalinq.util.Coroutines
import org.json.JSONObject

internal class DeleteRoomListener(private val viewModel: ChatServiceViewModel) : Emitter.Listener {
    override fun call(vararg args: Any) {
        Log.d("Socket event", "###### ROOM DELETED #######")
        val data = args[0] as JSONObject

        viewModel.confirm(data)

        // Throws JSONException if "room" is absent, after confirm has already run.
        val room = data.getString("room")

        Coroutines.io {
            deleteRoomCoroutine(viewModel, room)
        }
    }
}
