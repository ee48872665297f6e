/*
 * Creates a chat room from the selected users and the roomName that has been set. The room is
 * posted through the remote repository, and on a 200 response it is announced on the chat socket,
 * then the room and its members are stored locally. Each stage is reported to
 * finishNewChatListener.
 */
package com.gallarel.lumston.vivalinq.ui.newchat.finishnewchat

import androidx.lifecycle.ViewModel
import com.github.nkzawa.socketio.client.Ack
import com.gallarel.lumston.vivalinq.data.db.entities.User
import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.RoomRepository
import com.gallarel.lumston.vivalinq.models.PostRoom
import com.gallarel.lumston.vivalinq.models.UserRoomPost
import com.gallarel.lumston.vivalinq.services.ChatService
import com.gallarel.lumston.vivalinq.util.Coroutines
import com.gallarel.lumston.vivalinq.util.JsonUtil

class FinishNewChatViewModel (
    val repo: RoomsLRepository,
    val remoteRepo: RoomRepository
) : ViewModel(){

    var finishNewChatListener : FinishNewChatListener? = null
    var roomName: String? = null
    var description: String? = null

    /**
     * Returns at once, and the outcome arrives later through the listener from inside the
     * coroutine.
     */
    fun saveRoom(users: List<User>) {

        // Rejects an empty name, which the room is posted with as its title; the description may
        // be left empty.
        if (roomName.isNullOrEmpty()) {
            finishNewChatListener?.onFailure("Nombre o descripcion vacios")
            return
        }

        finishNewChatListener?.onStarted()

        val userRoomPredata = ArrayList<UserRoomPost>()

        // Each user becomes one participant, with _id used as both user and userId and the full
        // name built as name, a space and lastName (name "A", lastName "B" gives "A B").
        users.forEach {
            userRoomPredata.add(
                UserRoomPost(user= it._id, email= it.email, fullName = it.name + " " + it.lastName, userId= it._id)
            )
        }

        val postRoomPredata = PostRoom(title = roomName, roomType = "APP", participants = userRoomPredata)

        Coroutines.main {
            val response = remoteRepo.saveRoom(room = postRoomPredata)
            if(response.status == 200) {

                // If there is no socket the emit is skipped, but the room is still saved locally.
                ChatService.socket?.emit("new-room", JsonUtil.dataToJson(response.data!!), Ack {  })

                val room = response.data
                repo.saveRoom(room!!)
                // Each membership's person is tagged with the new room's _id and marked
                // isTripulation false before being stored as a member.
                response.data.memberships?.forEach {
                    it.personId.room = response.data._id
                    it.personId.isTripulation = false
                    repo.saveMember(it.personId)
                }

                finishNewChatListener?.onSuccess()
            } else {
                // Any status other than 200 produces this single fixed message.
                finishNewChatListener?.onFailure("Error al crear el chat")
            }
        }
    }
}
