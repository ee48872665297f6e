/*
 * Gives the fragment LiveData of stages from StageLRepository, keyed by process id or by room id.
 * process must be set before getStages, and room before getStagesByRoom, since each asserts its
 * field is non-null.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.stages.processstage

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.gallarel.lumston.vivalinq.data.db.entities.RoomStage
import com.gallarel.lumston.vivalinq.data.repositories.local.StageLRepository

class ProcessStageViewModel(val stageRepo: StageLRepository) : ViewModel() {
    var process: String? = null
    var room: String? = null
    fun getStages(): LiveData<List<RoomStage>> {
        return stageRepo.getStages(process!!)
    }

    fun getStagesByRoom(): LiveData<List<RoomStage>> {
        return stageRepo.getStagesByRoom(room!!)
    }
}
