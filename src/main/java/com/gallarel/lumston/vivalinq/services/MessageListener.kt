/*
 * Handles an incoming chat message: an attached file, looked for at the top level first and
 * otherwise inside "data", is parsed and replaced in the message by its id before the message is
 * built. On an IO coroutine it sets the seen flag, saves the message, saves and refreshes the
 * file, then confirms receipt.
 */
package com.gallarel.lumston.vivalinq.services

import android.util.Log
import com.github.nkzawa.emitter.Emitter
import com.google.gson.Gson
import com.gallarel.lumston.vivalinq.LinqApp
import com.gallarel.lumston.vivalinq.data.db.entities.File
import com.gallarel.lumston.vivalinq.data.db.entities.Message
import com.gallarel.lumston.vivalinq.util.Coroutines
import org.json.JSONObject

/**
 * Message incoming listener
 */
internal class MessageListener(val model: ChatServiceViewModel) : Emitter.Listener {

    override fun call(vararg args: Any) {
        Log.d("Chat Service", "new message incoming")
        val main = args[0] as JSONObject
        val dataJson = main.getJSONObject("data")
        var file: File? = null
        if (!main.isNull("file")) {
            val fileJson = main.getJSONObject("file")
            file = Gson().fromJson(fileJson.toString(), File::class.java)
            dataJson.put("file", file._id)
        } else if (!dataJson.isNull("file")) {
            val fileJson = dataJson.getJSONObject("file")
            file = Gson().fromJson(fileJson.toString(), File::class.java)
            dataJson.put("file", file._id)
        }
        val message = Gson().fromJson(dataJson.toString(), Message::class.java)
        Coroutines.io {
            // Messages from others become seen (1) only when the chat is visible and open on their
            // room, and unseen (0) when no chat is visible; own messages, and others arriving
            // while a different room is open, keep their parsed value.
            if (LinqApp.chatVisible && message.createdBy != model.pref?.getString("_id") && LinqApp.chatVisibleId == message.room) {
                message.seen = 1
            } else if (!LinqApp.chatVisible && message.createdBy != model.pref?.getString(
                    "_id"
                )
            ) {
                message.seen = 0
            }

            model.saveMessageAsync(message)

            if (file != null) {
                val fileId = model.fileLocalRepo.saveFile(file)
                file.id = fileId.toInt()
                try {
                    model.getAndUpdateFile(file)
                } catch (e: Exception) { }
            }

            // Confirm message was received
            model.confirm(main)
        }
    }
}
