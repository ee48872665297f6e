/*
 * Handles a socket event by passing its payload to the view model's confirm. It then parses the
 * nested "document" object with Gson and updates that document by id on the IO dispatcher. A
 * missing "document" key throws before the update, and a null _id throws inside the coroutine.
 */
package com.gallarel.lumston.vivalinq.services

import com.github.nkzawa.emitter.Emitter
import com.google.gson.Gson
import com.gallarel.lumston.vivalinq.data.db.entities.Document
import com.gallarel.lumston.vivalinq.util.Coroutines
import org.json.JSONObject

class SignDocumentListener(private val viewModel: ChatServiceViewModel) : Emitter.Listener {
    override fun call(vararg args: Any?) {
        val data = args[0] as JSONObject

        viewModel.confirm(data)
        val doc = data.getJSONObject("document")
        val finalData = Gson().fromJson(doc.toString(), Document::class.java)

        Coroutines.io {
            viewModel.localDocumentRepo.updateDocumentById(finalData._id!!)
        }
    }
}
