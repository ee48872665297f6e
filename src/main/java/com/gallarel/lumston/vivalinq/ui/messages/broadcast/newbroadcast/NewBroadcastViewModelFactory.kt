/*
 * Builds NewBroadcastViewModel from the two local repositories and the remote broadcast repository
 * it is given, so ViewModelProvider can create a view model that needs constructor arguments.
 */
package com.gallarel.lumston.vivalinq.ui.messages.broadcast.newbroadcast

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gallarel.lumston.vivalinq.data.repositories.local.BroadcastLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.BroadcastRepository

@Suppress("UNCHECKED_CAST")
class NewBroadcastViewModelFactory(
    val roomsLRepo: RoomsLRepository,
    val broadcastLRepo: BroadcastLRepository,
    val remoteBroadcastRepo: BroadcastRepository
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is not checked; each call returns a new NewBroadcastViewModel, cast unchecked to
     * T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return NewBroadcastViewModel(roomsLRepo,broadcastLRepo,remoteBroadcastRepo) as T
    }
}
