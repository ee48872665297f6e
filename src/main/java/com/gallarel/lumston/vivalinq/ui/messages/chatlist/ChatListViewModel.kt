/*
 * Backs the chat list screen: recent chats come as LiveData from the local message repository for
 * the current user, rooms fetched from the remote repository are copied one by one into the local
 * room repository, and deleting a chat or downloading its icon also goes through that local
 * repository. The user must be assigned before getChats runs, and a failed room fetch is reported
 * through the optional listener.
 */
package com.gallarel.lumston.vivalinq.ui.messages.chatlist

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.gallarel.lumston.vivalinq.data.repositories.local.MessageRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.RoomRepository
import com.gallarel.lumston.vivalinq.models.Chat
import com.gallarel.lumston.vivalinq.util.Coroutines
import com.gallarel.lumston.vivalinq.util.FileDownloader

class ChatListViewModel(private val repo : MessageRepository,
                        private val repoRooms: RoomRepository,
                        private val localRepoRooms: RoomsLRepository,
                        val fileDownloader: FileDownloader)
                        : ViewModel(){

    /**
     * Must be set before getChats is called, since reading a lateinit property earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var user: String

    var chatsListListener: ChatsListListener? = null

    public fun getChats() : LiveData<List<Chat>>{
        return repo.getRecentChats(user)
    }

    fun getRemoteRooms() {
        Coroutines.io {

            val response = repoRooms.getRooms()
            // Any status other than 200, such as 404 or 500, stops here, so no rooms are saved
            // locally.
            if(response.status != 200){
                chatsListListener?.onRoomsRetrievedFailure("Error al obtener los rooms")
                return@io
            }

            // If data or its rooms list is null, nothing is saved and the listener is not called.
            response.data?.rooms?.let {
                for(room in it){
                    localRepoRooms.saveRoom(room)
                }
            }
        }
    }

    suspend fun deleteChat(chat: Chat) {
        // The !! throws NullPointerException when the chat has no _id.
        localRepoRooms.deleteRoom(chat._id!!)
    }

    fun download(context: Context, chat: Chat) {
        Coroutines.io {
            try{
                // The stored icon is looked up by chat.icon, the file is downloaded under
                // chat.iconName, and the icon is written back with that file set as its localFile.
                val currentIcon = localRepoRooms.getIcon(chat.icon!!)

                val file = fileDownloader.downloadFile(context, chat.iconName!!)

                currentIcon.localFile = file

                localRepoRooms.updateIcon(currentIcon)
            }catch (ex: Exception){

            }

        }
    }


}
