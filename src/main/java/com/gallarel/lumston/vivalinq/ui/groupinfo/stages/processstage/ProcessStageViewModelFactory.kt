/*
 * Builds ProcessStageViewModel with the injected StageLRepository. create ignores modelClass and
 * always returns that ViewModel cast to T.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.stages.processstage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gallarel.lumston.vivalinq.data.repositories.local.StageLRepository

class ProcessStageViewModelFactory(
    val stageRepo : StageLRepository
) : ViewModelProvider.NewInstanceFactory(){
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ProcessStageViewModel(stageRepo) as T
    }
}
