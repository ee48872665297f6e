/*
 * Handles a socket event reporting that a task is done. It builds a notification for the event's
 * room. Then, on an IO coroutine, it replaces any embedded evidence file object with its id, saves
 * that file locally and merges the answer, solver, time and evidence into the stored task. The
 * event is confirmed and the notification is saved, carrying the task id, only after the stored
 * task has been updated.
 */
package com.gallarel.lumston.vivalinq.services

import com.github.nkzawa.emitter.Emitter
import com.google.gson.Gson
import com.gallarel.lumston.vivalinq.data.db.entities.File
import com.gallarel.lumston.vivalinq.data.db.entities.Task
import com.gallarel.lumston.vivalinq.util.Coroutines
import android.util.Log
import org.json.JSONObject

class TaskDoneListener(private val model : ChatServiceViewModel) : Emitter.Listener {
    override fun call(vararg args: Any?) {
        val obj = args[0] as JSONObject
        val taskJson= obj.getJSONObject("task")
        // The notification is built from the whole event before any of the JSON is changed.
        val noti = model.generateNotification(obj)
        noti.room = obj.getString("roomId")

        // An embedded message object is removed, so only a non-object message value can reach the
        // Gson parse of Task below.
        if(taskJson.has("message")&&taskJson.get("message").javaClass==JSONObject::class.java){
            taskJson.remove("message")
        }

        Coroutines.io {
            var file:File?= null
            // A string evidence value is left as it is. Only an object is parsed as a File and
            // replaced by its id.
            if(taskJson.has("evidence")){
                val fileJson = taskJson.get("evidence")
                if( fileJson.javaClass == JSONObject::class.java) {
                    file = Gson().fromJson(fileJson.toString(), File::class.java)
                    taskJson.remove("evidence")
                    taskJson.put("evidence", file?._id)
                }
            }
            // Top-level evidence on the event is checked second, so when both are present it
            // overrides the task's own evidence, and only this later file is saved.
            if(obj.has("evidence")){
                val fileJson = obj.get("evidence")
                if( fileJson.javaClass == JSONObject::class.java) {
                    file = Gson().fromJson(fileJson.toString(), File::class.java)
                    taskJson.put("evidence", file?._id)
                }
            }

            file?.let {
                model.fileLocalRepo.saveFile(it)
            }
            // Parsed only after the evidence objects have been flattened to ids.
            val task = Gson().fromJson(taskJson.toString(), Task::class.java)
            try{
                // Throws on a missing id or an unknown task; the catch then logs it and skips the
                // update, confirmation and notification.
                val task1 = model.localTasks.getTaskSync(task._id!!)
                task1.answer = task.answer
                task1.solvedBy = task.solvedBy
                task1.solvedAt = task.solvedAt
                task1.done= true
                // Falls back to the received evidence id, then to the stored task's
                // evidence.
                task1.evidence = file?._id ?: task.evidence ?: task1.evidence

                model.localTasks.updateTask(task1)
                model.confirm(obj)
                noti.task = task._id
                model.localNotificationRepo.saveNotification(noti)
            }catch (ex :Exception){
                Log.e("TaskDoneListener", "Failed to handle task done event", ex)
            }
        }

    }
}
