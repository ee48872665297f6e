/*
 * Pairs an Incident with an evidence File, either possibly null; IncidenDonetData holds lists of
 * these.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

import com.gallarel.lumston.vivalinq.data.db.entities.File
import com.gallarel.lumston.vivalinq.data.db.entities.Incident

data class IncidenceDoneData(
    val incidence: Incident?,
    val evidence: File?
)
