/*
 * Holds the stage, room and status set by the fragment and turns them into LiveData lists of
 * formats from the local repository.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.stages.formats

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.gallarel.lumston.vivalinq.data.db.entities.Format
import com.gallarel.lumston.vivalinq.data.repositories.local.FormatLRepository

class FormatsViewModel(val formatRepo: FormatLRepository):ViewModel() {
    var stage: String? = null
    var room: String? = null
    var status: Int? = null
    /**
     * Like the other getters, this runs a fresh repository query on each read and throws if stage
     * or room is still null.
     */
    val formats: LiveData<List<Format>>
        get() = formatRepo.getFormats(stage!!, room!!)

    val formatsByRoom: LiveData<List<Format>>
        get() = formatRepo.getFormatsByRoom(room!!)

    val formatsByRoomAndstatus: LiveData<List<Format>>
        get() = formatRepo.getFormatsByRoom(room!!)

    val history: LiveData<List<Format>>
        get() = formatRepo.getFormatsByRoom(room!!)

    /**
     * A null status queries by room, passing that null status. A status with a stage adds the
     * stage to the query. A status without a stage queries by room and status.
     */
    val formatsByRoomAndStatus: LiveData<List<Format>>
        get() = if (status == null) formatRepo.getFormatsByRoomAndStatus(room!!, status) else
            //Here we have to go query with Stage too
            if (status != null && stage != null) {
                formatRepo.getFormatsByStatusAndStage(room!!, status, stage!!)
            } else formatRepo.getFormatsByRoomAndStatus(room!!, status)
}
