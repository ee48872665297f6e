/*
 * Callback contract from the new-incident logic to its view. It reports saving through onSuccess
 * or onFailure with a message, and signals file selection. Four loaders deliver lists of
 * processes, incident types, earlier incidents and room stages.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.newincident

import com.gallarel.lumston.vivalinq.data.db.entities.Incident
import com.gallarel.lumston.vivalinq.data.db.entities.IncidentType
import com.gallarel.lumston.vivalinq.data.db.entities.Process
import com.gallarel.lumston.vivalinq.data.db.entities.RoomStage

interface NewIncidentListener {
    fun onSuccess()
    fun onFailure(message : String)
    fun onFileSelected();

    fun onLoadFolios(folios: List<Process>)
    fun onLoadIncidentTypes(incidences: List<IncidentType>)
    fun onLoadPrevIncidents(incidences: List<Incident>)
    fun onLoadStages(stages : List<RoomStage>)
}
