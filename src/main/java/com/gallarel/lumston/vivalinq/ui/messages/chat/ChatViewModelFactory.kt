/*
 * Supplies ChatViewModel instances to ViewModelProvider, passing on the repositories and helpers
 * it receives in its constructor. The remote MessageRepository is written fully qualified because
 * the local class with the same simple name is imported.
 */
package com.gallarel.lumston.vivalinq.ui.messages.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.gallarel.lumston.vivalinq.data.repositories.local.FileLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.MessageRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository
import com.gallarel.lumston.vivalinq.util.FileDownloader
import com.gallarel.lumston.vivalinq.util.PreferencesManager

@Suppress("UNCHECKED_CAST")
class ChatViewModelFactory(
        private val messageRepo: MessageRepository,
        private val fileRepo: FileLRepository,
        private val preferences: PreferencesManager,
        private val remoteMessageRepo: com.gallarel.lumston.vivalinq.data.repositories.remote.MessageRepository,
        val fileDownloader: FileDownloader,
        val localRoomRepo: RoomsLRepository): ViewModelProvider.NewInstanceFactory(){

    override fun <T: ViewModel> create(modelClass: Class<T>): T{
        // modelClass is ignored, so every request gets a ChatViewModel cast unchecked to T. Asking
        // for any other ViewModel type still yields a ChatViewModel.
        return ChatViewModel(messageRepo, fileRepo, preferences, remoteMessageRepo, fileDownloader, localRoomRepo) as T
    }

}
