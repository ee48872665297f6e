/*
 * Handles a document-deleted socket event by acknowledging the payload, then deleting the local
 * document with the "document" id inside Coroutines.io.
 */
package com.gallarel.lumston.vivalinq.services

import com.github.nkzawa.emitter.Emitter
import com.gallarel.lumston.vivalinq.util.Coroutines
import org.json.JSONObject

internal class DocumentDeletedListener(private val viewModel: ChatServiceViewModel) : Emitter.Listener {

    override fun call(vararg args: Any) {
        val data = args[0] as JSONObject

        viewModel.confirm(data)

        val documentId = data.getString("document")

        Coroutines.io {
            viewModel.localDocumentRepo.deleteDocumentById(documentId)
        }
    }
}
