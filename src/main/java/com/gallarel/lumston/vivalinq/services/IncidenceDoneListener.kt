/*
 * Applies a server notice that an incidence has been resolved to the copy stored on the device.
 * Gson maps the incidence JSON into Incident only after it is flattened: an embedded message
 * object is dropped, and file and evidence objects are replaced by their _id strings. On an IO
 * coroutine it then loads the local incident, saves any evidence file and copies the answer and
 * solver fields. It marks the incident done, updates it and calls confirm with the raw event.
 */
package com.gallarel.lumston.vivalinq.services

import com.github.nkzawa.emitter.Emitter
import com.google.gson.Gson
import com.gallarel.lumston.vivalinq.data.db.entities.File
import com.gallarel.lumston.vivalinq.data.db.entities.Incident
import com.gallarel.lumston.vivalinq.util.Coroutines
import org.json.JSONObject

internal class IncidenceDoneListener(private val viewModel: ChatServiceViewModel): Emitter.Listener {

    override fun call(vararg args: Any?) {

        val response = args[0] as JSONObject

        val incidenceData = response.getJSONObject("incidence")
        // The class check matches only an embedded object, so a message already given as an id
        // string is kept.
        if (incidenceData.has("message") && incidenceData.get("message").javaClass == JSONObject().javaClass) {
            incidenceData.remove("message")
        }

        var fileData: JSONObject? = null
        if (incidenceData.has("file") && incidenceData.get("file").javaClass == JSONObject().javaClass) {
            fileData = incidenceData.getJSONObject("file")
            incidenceData.remove("file")
            incidenceData.put("file", fileData.getString("_id"))
        }

        var evidenceData: JSONObject? = null

        // The evidence object is kept aside so it can be saved as a File after its id replaces it
        // in the incidence.
        if (incidenceData.has("evidence") && incidenceData.get("evidence").javaClass == JSONObject().javaClass) {
            evidenceData = incidenceData.getJSONObject("evidence")
            incidenceData.remove("evidence")
            incidenceData.put("evidence", evidenceData.getString("_id"))
        }

        // A top-level evidence object, when present, replaces the one taken from inside the
        // incidence.
        if (response.has("evidence") && response.get("evidence").javaClass == JSONObject().javaClass) {
            evidenceData = response.getJSONObject("evidence")
        }

        val incidence = Gson().fromJson(incidenceData.toString(), Incident::class.java)

        Coroutines.io {

            // A payload without _id makes the !! throw inside the coroutine. If no local incident
            // exists, the evidence file is still saved, but nothing is updated or confirmed.
            val incidentSync = viewModel.incidentLRepository.getIncidentSyncNullable(incidence._id!!)
            if (evidenceData != null) {
                val evidence = Gson().fromJson(evidenceData.toString(), File::class.java)
                if (incidentSync != null)
                    incidentSync.evidence = evidence._id
                viewModel.saveFile(evidence)
            }

            incidentSync?.let {
                it.answer = incidence.answer
                it.done = true
                it.answerComments = incidence.answerComments
                it.solvedBy = incidence.solvedBy
                it.solvedAt = incidence.solvedAt
                viewModel.incidentLRepository.updateIncident(it)
                viewModel.confirm(response)
            }

        }

    }
}
