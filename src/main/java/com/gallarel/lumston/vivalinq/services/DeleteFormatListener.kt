/*
 * Handles a format-deletion event by removing the given format of the given room from local
 * storage on an IO coroutine, then confirming the payload.
 */
package com.gallarel.lumston.vivalinq.services

import android.util.Log

import com.github.nkzawa.emitter.Emitter
import com.gallarel.lumston.vivalinq.util.Coroutines

import org.json.JSONObject

class DeleteFormatListener(private val model : ChatServiceViewModel) : Emitter.Listener {
    override fun call(vararg args: Any?) {
        val data = args[0] as JSONObject
        val info = data.getJSONObject("data")

        Log.d("*** DELETE FORMAT *** " , "${info.toString()}")

        val formatId = info.getString("formatId")
        val roomId = info.getString("roomId")
        Coroutines.io {
            model.localFormatRepo.deleteFormat(roomId,formatId)
            // Confirmation is sent only after deleteFormat returns, so if that call throws, the
            // event is never confirmed.
            model.confirm(data)
        }
    }
}
