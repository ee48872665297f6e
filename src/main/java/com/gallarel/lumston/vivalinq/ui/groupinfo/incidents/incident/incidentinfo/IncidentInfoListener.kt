/*
 * Lets the incident info view model pass a loaded incident and resolve clicks back to its view.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.incident.incidentinfo

import com.gallarel.lumston.vivalinq.data.db.entities.Incident

interface IncidentInfoListener {
    fun onIncidentLoad(incident : Incident)
    fun onResolveClick()
}
