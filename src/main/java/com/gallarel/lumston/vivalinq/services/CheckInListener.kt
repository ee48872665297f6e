/*
 * Handles a socket check-in event by reading the room, email and checkin strings from the
 * payload's nested data object and passing them to checkIn on an IO coroutine.
 */
package com.gallarel.lumston.vivalinq.services

import android.util.Log

import com.github.nkzawa.emitter.Emitter
import com.gallarel.lumston.vivalinq.util.Coroutines
import kotlin.jvm.internal.Ref

import org.json.JSONObject

class CheckInListener(val model : ChatServiceViewModel) : Emitter.Listener {
    override fun call(vararg args: Any?) {
        val data = args[0] as JSONObject
        Log.d("CHECKIN" , data.toString())
        val info = data.getJSONObject("data")

        val roomId = info.getString("room")
        val email = info.getString("email")
        val info2 = info.getString("checkin")
        // The whole payload is wrapped in a mutable reference holder before it is passed along.
        Coroutines.io { checkIn(model, email, roomId,info2, Ref.ObjectRef<Any?>().apply { element = data }) }
    }
}
