/*
 * Removes a user's signing permission for one document from local storage when the socket reports
 * it; both ids are required strings, or getString throws.
 */
package com.gallarel.lumston.vivalinq.services

import com.github.nkzawa.emitter.Emitter
import com.gallarel.lumston.vivalinq.util.Coroutines
import org.json.JSONObject

class UserSignDeletedListener(private val viewModel: ChatServiceViewModel) : Emitter.Listener {

    override fun call(vararg args: Any?) {
        val data = args[0] as JSONObject
        viewModel.confirm(data)
        val documentId = data.getString("document")
        val userId = data.getString("user")
        Coroutines.io {
            viewModel.localDocumentRepo.deleteUserCanSign(userId, documentId)
        }
    }

}
