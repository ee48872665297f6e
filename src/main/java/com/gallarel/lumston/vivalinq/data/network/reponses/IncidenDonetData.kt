/*
 * Groups incident results: a single incident or a list under two field spellings, plus one
 * evidence file.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

import com.gallarel.lumston.vivalinq.data.db.entities.File
import com.gallarel.lumston.vivalinq.data.db.entities.Incident

data class IncidenDonetData(
    val incident : Incident?,
    val incidents : List<IncidenceDoneData>?,
    val incidence: Incident?,
    val incidences: List<IncidenceDoneData>?,
    val evidence: File?
)
