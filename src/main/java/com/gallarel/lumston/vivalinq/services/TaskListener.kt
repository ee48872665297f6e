/*
 * Handles a socket event carrying a new task. It flattens the embedded message, file and
 * assignedTo objects inside "data" to their ids, so that the data parses as a Task. It then saves
 * the file, the message and the task on an IO coroutine, confirms the event and stores a
 * notification linking the task and the message. Last, it asks NotificationsUtil for a "task"
 * intent carrying the task id.
 */
package com.gallarel.lumston.vivalinq.services

import android.os.Bundle
import com.github.nkzawa.emitter.Emitter
import com.google.gson.Gson
import com.gallarel.lumston.vivalinq.LinqApp
import com.gallarel.lumston.vivalinq.data.db.entities.File
import com.gallarel.lumston.vivalinq.data.db.entities.Message
import com.gallarel.lumston.vivalinq.data.db.entities.Task
import com.gallarel.lumston.vivalinq.util.Coroutines
import com.gallarel.lumston.vivalinq.util.NotificationsUtil
import org.json.JSONObject

class TaskListener(private val model : ChatServiceViewModel) : Emitter.Listener {
    override fun call(vararg args: Any?) {
        val obj = args[0] as JSONObject
        val noti = model.generateNotification(obj)
        val data = obj.getJSONObject("data")
        val messageJson = data.getJSONObject("message")
        val message = Gson().fromJson(messageJson.toString(), Message::class.java)
        // The message object is swapped for its id before the Task parse at the end.
        data.put("message", message._id)

        var file:File? = null

        // A missing or null file is skipped, and file stays null.
        if(!data.isNull("file") ){
            val fileJson  = data.getJSONObject("file")
            file = Gson().fromJson(fileJson.toString(), File::class.java)
            data.put("file",file._id)
        }


        // Only the assignee's _id string is kept.
        if(!data.isNull("assignedTo")){
            val assignedTo = data.getJSONObject("assignedTo").getString("_id")
            data.put("assignedTo", assignedTo)
        }

        val task = Gson().fromJson(data.toString(), Task::class.java)

        Coroutines.io {
            file?.let { model.saveFile(it) }
            // A message received from the server is marked as sent, with status 1.
            message.sent = 1
            message.status = 1
            // Another user's message counts as seen only while its room is open
            if(LinqApp.chatVisible &&  message.createdBy != model.pref?.getString("_id") && LinqApp.chatVisibleId == message.room){
                message.seen = 1
            }else if(!LinqApp.chatVisible && message.createdBy != model.pref?.getString("_id")){
                message.seen = 0
            }
            noti.task = task._id
            noti.message = message._id

            model.saveMessage(message)
            model.saveTask(task)
            model.confirm(obj)
            model.localNotificationRepo.saveNotification(noti)
            val bundle = Bundle()
            bundle.putString("_id", task._id)
            NotificationsUtil.getIntent(model.context, "task", bundle)
        }

    }
}
