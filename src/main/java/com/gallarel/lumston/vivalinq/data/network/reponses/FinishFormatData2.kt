/*
 * Groups the answered Format with an optional RoomStage, an optional new Format and a nullable
 * deleteRoom flag, so only formatAnswered is always present.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

import com.gallarel.lumston.vivalinq.data.db.entities.Format
import com.gallarel.lumston.vivalinq.data.db.entities.RoomStage

data class FinishFormatData2(
    val formatAnswered: Format,
    val stage: RoomStage?,
    val newFormat: Format?,
    val deleteRoom: Boolean?
)
