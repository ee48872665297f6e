/*
 * Removes a catalog incidence type from local storage when the socket reports its deletion,
 * deleting it on an IO coroutine.
 */
package com.gallarel.lumston.vivalinq.services

import com.github.nkzawa.emitter.Emitter
import com.gallarel.lumston.vivalinq.util.Coroutines
import org.json.JSONObject

class CatalogIncidenceDeletedListener(private val viewModel: ChatServiceViewModel) : Emitter.Listener {

    override fun call(vararg args: Any?) {
        val event = args[0] as JSONObject
        event.remove("roomId")
        viewModel.confirm(event)

        val incidentType = viewModel.getIncidentTypeFromData(event)

        Coroutines.io {
            // A missing _id throws here, after the event was already confirmed.
            viewModel.incidentLRepository.deleteIncidentType(incidentType._id!!)
        }
    }
}
