/*
 * Turns a socket payload's "data" object into a Format, saves it, then saves each of its questions
 * tagged with the format's room and ids, and confirms receipt only after those saves.
 */
package com.gallarel.lumston.vivalinq.services

import com.github.nkzawa.emitter.Emitter
import com.google.gson.Gson
import com.gallarel.lumston.vivalinq.data.db.entities.Format
import com.gallarel.lumston.vivalinq.util.Coroutines
import org.json.JSONObject

internal class FormatListener(val model: ChatServiceViewModel) : Emitter.Listener {

    override fun call(vararg args: Any) {
        val main = args[0] as JSONObject
        val dataJson = main.getJSONObject("data")
        val format = Gson().fromJson(dataJson.toString(), Format::class.java)


        Coroutines.io {
            model.localFormatRepo.saveFormat(format)

            format.questions?.forEach {

                // The key is upper-cased; a null key stays null.
                it.typeKey = it.typeKey?.toUpperCase()
                it.room = format.room
                it.formatIdUnique = format._id
                it.format = format.format
                it.roomType = "APP"

                // A question arriving with no page is saved as page 1.
                if(it.page == null) {
                    it.page = 1
                }

                model.localFormatRepo.saveQuestion(it)
            }

            model.confirm(main)
        }
    }
}
