/*
 * Handles an incoming join request: it confirms receipt and builds a notification straight away,
 * then reads the request id, room id and requesting user, and on an IO coroutine saves the join
 * request and the notification, which is first set to that room.
 */
package com.gallarel.lumston.vivalinq.services

import android.util.Log
import com.github.nkzawa.emitter.Emitter
import com.gallarel.lumston.vivalinq.data.db.entities.JoinRequest
import com.gallarel.lumston.vivalinq.util.Coroutines
import org.json.JSONObject

/**
 * Listens when a new join request is executed
 */
internal class JoinRequestListener(val model: ChatServiceViewModel) : Emitter.Listener {

    override fun call(vararg args: Any) {
        val main = args[0] as JSONObject

        Log.d("Chat service", "*********** JOIN REQUEST **************")
        // Confirm message was received.
        model.confirm(main)

        // Generate notification
        val notification = model.generateNotification(main)
        Log.d("Chat service", "*********** JOIN REQUEST CONFIRMED **************")
        val joinRequestRemote = main.getJSONObject("joinRequest")
        val roomId = main.getString("roomId")
        val requestId = joinRequestRemote.getString("_id")
        // The user may arrive as a JSON object, whose _id is taken, or as any other value, which
        // is used as text; if the key is absent the user id is null.
        val userId = if (joinRequestRemote.has("user")) {
            val temp = joinRequestRemote.get("user")
            if (temp::class.java == JSONObject::class.java) {
                (temp as JSONObject).getString("_id")
            } else {
                temp.toString()
            }
        } else null

        val joinRequest = JoinRequest(null, requestId, roomId, userId)
        Coroutines.io {
            model.localRooms.saveJoinRequest(joinRequest)
            notification.room = roomId
            model.localNotificationRepo.saveNotification(notification)
        }
    }
}
