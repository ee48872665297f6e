/*
 * Lets a ViewModelProvider build JoinRoomsViewModel with the local and remote room repositories
 * held by this factory.
 */
package com.gallarel.lumston.vivalinq.ui.joinrooms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.RoomRepository

class JoinRoomsViewModelFactory(val roomsRepo: RoomsLRepository,
val remoteRoomRepo: RoomRepository
):ViewModelProvider.NewInstanceFactory(){
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not checked: every request gets a JoinRoomsViewModel cast to T.
        return JoinRoomsViewModel(roomsRepo, remoteRoomRepo) as T
    }
}
