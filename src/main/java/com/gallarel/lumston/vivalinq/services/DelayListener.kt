/*
 * Handles a delay event by replacing the nested message object, and the file object if there is
 * one, with their _id strings in the payload. The rest of the payload can then parse as a Delay,
 * and each nested object parses as its own entity. Saving runs on an IO coroutine and finishes by
 * confirming the original payload.
 */
package com.gallarel.lumston.vivalinq.services

import com.github.nkzawa.emitter.Emitter
import com.google.gson.Gson
import com.gallarel.lumston.vivalinq.LinqApp
import com.gallarel.lumston.vivalinq.data.db.entities.Delay
import com.gallarel.lumston.vivalinq.data.db.entities.File
import com.gallarel.lumston.vivalinq.data.db.entities.Message
import com.gallarel.lumston.vivalinq.util.Coroutines

import org.json.JSONObject

class DelayListener(private val model : ChatServiceViewModel) : Emitter.Listener {
    override fun call(vararg args: Any?) {
        val data = args[0] as JSONObject
        val info = data.getJSONObject("data")
        val j1 = info.getJSONObject("message")
        info.remove("message")
        info.put("message", j1.getString("_id"))
        var j2 : JSONObject? = null
        // The file key is optional, and when it is absent or JSON null, file stays null and no
        // file is saved.
        if(info.has("file") && !info.isNull("file")){
            j2 = info.getJSONObject("file")
            info.remove("file")
            info.put("file",j2.getString("_id"))
        }
        val message = Gson().fromJson(j1.toString(), Message::class.java)
        val delay = Gson().fromJson(info.toString(), Delay::class.java)
        var file : File? = null
        if(j2 != null){
            file = Gson().fromJson(j2.toString(),File::class.java)
        }
        Coroutines.io {
            // Messages written by the current user keep their seen value, while other messages
            // count as seen only while the chat is visible.
            if(LinqApp.chatVisible && message.createdBy != model.pref?.getString("_id")){
                message.seen = 1
            }else if(!LinqApp.chatVisible && message.createdBy != model.pref?.getString("_id")){
                message.seen = 0
            }
            file?.let { model.saveFile(it) }
            model.saveDelay(delay)
            model.saveMessageAsync(message)
            model.confirm(data)
        }
    }
}
