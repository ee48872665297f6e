/*
 * Builds a BroadcastOptionsViewModel from the local and remote broadcast repositories it holds;
 * create ignores modelClass and casts the result, so it serves only requests for
 * BroadcastOptionsViewModel.
 */
package com.gallarel.lumston.vivalinq.ui.messages.broadcast.broadcastoptions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.gallarel.lumston.vivalinq.data.repositories.local.BroadcastLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.BroadcastRepository

class BroadcastOptionsViewModelFactory(
    val localBroadcastRepo: BroadcastLRepository,
    val remoteBroadcastRepository: BroadcastRepository) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return BroadcastOptionsViewModel(localBroadcastRepo, remoteBroadcastRepository) as T
    }


}
