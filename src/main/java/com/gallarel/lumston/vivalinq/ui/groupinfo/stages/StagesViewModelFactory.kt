/*
 * Builds StagesViewModel with the given ProcessLRepository. It returns that view model for any
 * requested class through an unchecked cast.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.stages

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.gallarel.lumston.vivalinq.data.repositories.local.ProcessLRepository

class StagesViewModelFactory(val processRepo: ProcessLRepository) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        return StagesViewModel(processRepo) as T
    }
}
