/*
 * Creates the list view model from a single repository; the requested class is not checked, and
 * every call returns a BroadcastListViewModel cast to T.
 */
package com.gallarel.lumston.vivalinq.ui.messages.broadcast.broadcastlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.gallarel.lumston.vivalinq.data.repositories.local.BroadcastLRepository

class BroadcastListViewModelFactory(val broadcastLRepository: BroadcastLRepository) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return BroadcastListViewModel(broadcastLRepository) as T
    }
}
