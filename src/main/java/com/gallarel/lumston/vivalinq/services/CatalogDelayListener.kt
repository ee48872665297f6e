/*
 * Stores a catalog delay type pushed over the socket locally, writing it on an IO coroutine.
 */
package com.gallarel.lumston.vivalinq.services

import com.github.nkzawa.emitter.Emitter
import com.gallarel.lumston.vivalinq.util.Coroutines
import org.json.JSONObject

class CatalogDelayListener(private val viewModel: ChatServiceViewModel) : Emitter.Listener {

    override fun call(vararg args: Any?) {
        val event = args[0] as JSONObject
        // The key is stripped from the event object itself, so the parsing below also sees the
        // event without roomId.
        event.remove("roomId")
        viewModel.confirm(event)

        val delayType = viewModel.getDelayTypeFromData(event)

        Coroutines.io {
            viewModel.delayLRepo.saveDelayType(delayType)
        }
    }
}
