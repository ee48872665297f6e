/*
 * Builds NewProcessViewModel from the room and process repositories given to this factory. create
 * ignores modelClass and casts without checking, so it should only be asked for
 * NewProcessViewModel.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.stages.newprocess

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.gallarel.lumston.vivalinq.data.repositories.local.ProcessLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.ProcessRepository

class NewProcessViewModelFactory(
    val roomRepo: RoomsLRepository,
    val processRepo: ProcessRepository,
    val processLRepo: ProcessLRepository
): ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return NewProcessViewModel(roomRepo, processRepo, processLRepo) as T
    }

}
