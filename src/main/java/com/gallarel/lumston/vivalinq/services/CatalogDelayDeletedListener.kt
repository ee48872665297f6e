/*
 * Removes a catalog delay type from local storage when the socket reports its deletion; the
 * removal itself runs on an IO coroutine.
 */
package com.gallarel.lumston.vivalinq.services

import com.github.nkzawa.emitter.Emitter
import com.gallarel.lumston.vivalinq.util.Coroutines
import org.json.JSONObject

class CatalogDelayDeletedListener(private val viewModel: ChatServiceViewModel) : Emitter.Listener {

    override fun call(vararg args: Any?) {
        val event = args[0] as JSONObject
        event.remove("roomId")
        // Confirmed before parsing, so even an unparseable payload is acknowledged.
        viewModel.confirm(event)

        val delayType = viewModel.getDelayTypeFromData(event)

        Coroutines.io {
            viewModel.delayLRepo.deleteDelayType(delayType._id!!)
        }
    }
}
