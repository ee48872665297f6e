/*
 * Builds SelectChatViewModel instances for a ViewModelProvider, passing the one remote and two
 * local repositories the factory holds into the view model's constructor.
 */
package com.gallarel.lumston.vivalinq.ui.newchat.selectchat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.UserRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.RoomRepository

@Suppress("UNCHECKED_CAST")
class SelectChatViewModelFactory (val remoteRoomRepo: RoomRepository, val localRoomRepo: RoomsLRepository, val usersLocalRepo: UserRepository): ViewModelProvider.NewInstanceFactory() {
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not consulted, and the cast to T is unchecked, which the Suppress
        // annotation silences.
        return SelectChatViewModel (remoteRoomRepo, localRoomRepo, usersLocalRepo) as T
    }
}
