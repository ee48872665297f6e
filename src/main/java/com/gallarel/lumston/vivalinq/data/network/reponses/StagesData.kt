/*
 * Bundles lists of RoomStage, Format and FormatQuestion entities in one object; no field is
 * nullable, so all three lists must be present.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

import com.gallarel.lumston.vivalinq.data.db.entities.Format
import com.gallarel.lumston.vivalinq.data.db.entities.FormatQuestion
import com.gallarel.lumston.vivalinq.data.db.entities.RoomStage

data class StagesData(
    val stages: List<RoomStage>,
    val formats: List<Format>,
    val questions: List<FormatQuestion>
)
