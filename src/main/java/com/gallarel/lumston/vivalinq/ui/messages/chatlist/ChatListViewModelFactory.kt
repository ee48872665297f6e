/*
 * Lets the framework build ChatListViewModel with its four dependencies, which the default
 * NewInstanceFactory cannot supply because it calls only no-argument constructors.
 */
package com.gallarel.lumston.vivalinq.ui.messages.chatlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.gallarel.lumston.vivalinq.data.repositories.local.MessageRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.RoomRepository
import com.gallarel.lumston.vivalinq.util.FileDownloader

class ChatListViewModelFactory(private val messageRepo : MessageRepository,
                               private val roomsRepo : RoomRepository,
                               private val localRepoRooms: RoomsLRepository,
                               val fileDownloader: FileDownloader)
                                : ViewModelProvider.NewInstanceFactory(){
    /**
     * Returns a new ChatListViewModel for any modelClass, cast to T, so it should only be
     * requested for that class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ChatListViewModel(messageRepo, roomsRepo, localRepoRooms,fileDownloader) as T
    }

}
