/*
 * Turns a trigger socket event into a notification: it confirms the payload and builds the
 * notification from the whole object. It tags the notification with the trigger id and room from
 * the parsed "data" field, then hands both to TriggerSaveJob on the IO coroutine.
 */
package com.gallarel.lumston.vivalinq.services

import com.github.nkzawa.emitter.Emitter
import com.google.gson.Gson
import com.gallarel.lumston.vivalinq.data.network.reponses.NotificatioTriggerData
import com.gallarel.lumston.vivalinq.util.Coroutines
import org.json.JSONObject

class TriggerListener(val model: ChatServiceViewModel) : Emitter.Listener {


    override fun call(vararg args: Any) {
        val obj = args[0] as JSONObject
        model.confirm(obj)
        val notification = model.generateNotification(obj)
        val data = obj.getJSONObject("data")
        val notificationData = Gson().fromJson(
            data.toString(),
            NotificatioTriggerData::class.java
        ) as NotificatioTriggerData
        // A missing trigger leaves format null.
        notification.format = notificationData.trigger?._id
        notification.room = notificationData.room
        Coroutines.io {
            TriggerSaveJob(
                this,
                notification,
                notificationData
            ).save()
        }
    }
}
