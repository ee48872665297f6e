/*
 * Groups a Process record, an optional list of RoomExtraField and a StagesData value, all held in
 * mutable vars.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

import com.gallarel.lumston.vivalinq.data.db.entities.Process
import com.gallarel.lumston.vivalinq.data.db.entities.RoomExtraField

data class NewProcessData(
    var record: Process,
    var extraFields: List<RoomExtraField>?,
    var process: StagesData
)
