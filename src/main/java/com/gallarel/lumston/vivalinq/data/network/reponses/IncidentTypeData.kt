/*
 * Holds the list of IncidentType entities from a reply. The list itself is non-null, but it may be
 * empty.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

import com.gallarel.lumston.vivalinq.data.db.entities.IncidentType

data class IncidentTypeData(
    val incidenceTypes:List<IncidentType>
)
