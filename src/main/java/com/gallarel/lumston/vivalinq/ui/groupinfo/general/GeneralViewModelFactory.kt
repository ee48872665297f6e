/*
 * Builds a GeneralViewModel that shares the two repositories held by this factory.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.general

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.RoomRepository

class GeneralViewModelFactory(
    val roomsLRepository: RoomsLRepository,
    val roomsRepository: RoomRepository
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is ignored, so a GeneralViewModel is returned for every request, cast unchecked
     * to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        GeneralViewModel(roomsLRepository, roomsRepository) as T
}
