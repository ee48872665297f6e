/*
 * Stores a catalog incidence type pushed over the socket in local storage, after confirming the
 * event without its roomId.
 */
package com.gallarel.lumston.vivalinq.services

import com.github.nkzawa.emitter.Emitter
import com.gallarel.lumston.vivalinq.util.Coroutines
import org.json.JSONObject

class CatalogIncidenceListener(private val viewModel: ChatServiceViewModel) : Emitter.Listener {
    override fun call(vararg args: Any?) {
        val event = args[0] as JSONObject
        event.remove("roomId")
        viewModel.confirm(event)

        // Parsing sees the event after roomId was removed.
        val incidentType = viewModel.getIncidentTypeFromData(event)

        Coroutines.io {
            viewModel.incidentLRepository.saveIncidentType(incidentType)
        }
    }
}
