/*
 * Supplies FinishNewChatViewModel with the two repositories. create ignores modelClass and always
 * builds a FinishNewChatViewModel, cast to the requested type.
 */
package com.gallarel.lumston.vivalinq.ui.newchat.finishnewchat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.RoomRepository

@Suppress("UNCHECKED_CAST")
class FinishNewChatViewModelFactory (
    val repo: RoomsLRepository,
    val remoteRepo: RoomRepository
) : ViewModelProvider.NewInstanceFactory(){
    override fun <T : ViewModel> create(modelClass: Class<T>): T
        = FinishNewChatViewModel(repo, remoteRepo) as T
}
