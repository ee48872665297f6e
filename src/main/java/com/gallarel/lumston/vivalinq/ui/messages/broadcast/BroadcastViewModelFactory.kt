/*
 * Builds the broadcast screen's view model, handing it the six dependencies this factory receives
 * at construction.
 */
package com.gallarel.lumston.vivalinq.ui.messages.broadcast

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.gallarel.lumston.vivalinq.data.repositories.local.BroadcastLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.FileLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.MessageRepository
import com.gallarel.lumston.vivalinq.util.FileDownloader
import com.gallarel.lumston.vivalinq.util.PreferencesManager

class BroadcastViewModelFactory(private val messageRepo: MessageRepository,
                            private val fileRepo: FileLRepository,
                            private val preferences: PreferencesManager,
                            private val remoteMessageRepo: com.gallarel.lumston.vivalinq.data.repositories.remote.MessageRepository,
                            val fileDownloader: FileDownloader,
                            val broadcastLRepository: BroadcastLRepository) : ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is not consulted: each call builds a new BroadcastViewModel from the stored
     * dependencies, in constructor order, and casts it to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return BroadcastViewModel(messageRepo, fileRepo, preferences, remoteMessageRepo, fileDownloader, broadcastLRepository) as T
    }
}
