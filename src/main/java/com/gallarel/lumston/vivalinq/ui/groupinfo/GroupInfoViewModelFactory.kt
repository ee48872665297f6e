/*
 * Builds a GroupInfoViewModel for a ViewModelProvider and passes in the four repositories that the
 * factory was given.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.gallarel.lumston.vivalinq.data.repositories.local.DocumentLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.DocumentRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.RoomRepository

class GroupInfoViewModelFactory(
    val remoteRoomRepo: RoomRepository,
    val locaRoomsLRepository: RoomsLRepository,
    val docuemntLRepository: DocumentLRepository,
    val documentRepository : DocumentRepository
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The requested modelClass is ignored and the cast to T is unchecked. A provider that uses
        // this factory to ask for any other ViewModel type gets a ClassCastException where the
        // result is used, not here.
        return GroupInfoViewModel(remoteRoomRepo,locaRoomsLRepository,docuemntLRepository,documentRepository) as T
    }


}
