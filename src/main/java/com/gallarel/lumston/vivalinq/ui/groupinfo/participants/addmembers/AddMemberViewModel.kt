/*
 * Backs a screen that adds users to a chat room: it lists users who are not yet members, stores
 * the chosen ones locally as unsent RoomMember rows, then posts them to the server. When the
 * response carries data, it emits that data on the chat socket as a "new-participant" event and
 * reports success through addMembersListener; otherwise it reports failure with a message. The
 * room field must be set before addMembers runs, and a listener must be attached to receive any
 * result. Database and network work runs inside Coroutines.io, while listener callbacks go through
 * Coroutines.main.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.participants.addmembers

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.github.nkzawa.socketio.client.Ack
import com.google.gson.Gson
import com.gallarel.lumston.vivalinq.data.db.entities.RoomMember
import com.gallarel.lumston.vivalinq.data.db.entities.User
import com.gallarel.lumston.vivalinq.data.network.requests.AddMembersListener
import com.gallarel.lumston.vivalinq.data.network.requests.AddParticipantPost
import com.gallarel.lumston.vivalinq.data.network.requests.NewParticipantData
import com.gallarel.lumston.vivalinq.data.repositories.local.RoomMemberRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.UserRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.RoomRepository
import com.gallarel.lumston.vivalinq.services.ChatService
import com.gallarel.lumston.vivalinq.util.Coroutines

import org.json.JSONObject

class AddMemberViewModel(
    val repo: UserRepository,
    val repoMember: RoomMemberRepository,
    val roomRepo: RoomRepository
) : ViewModel() {

    /**
     * Room id used both for each new RoomMember and for the server call; if it is null,
     * sendToApiMembersStructured ends in the generic failure message.
     */
    var room: String? = null
    var addMembersListener : AddMembersListener? = null

    fun getUsers(room: String): LiveData<List<User>> {
        return repo.getUsersExceptMembers(room)
    }

    fun getMembersNotSent(){
        Coroutines.io {
            repo.getMembersRoomNotSent().toString()
        }
    }

    /**
     * A null list does nothing and never calls the listener. Each user needs a non-null _id and
     * email, because the !! checks throw before any member is saved.
     */
    fun addMembers(users: List<User>?) {
        val members : MutableList<RoomMember> = arrayListOf()
        val newMembersPost : MutableList<NewParticipantData> = arrayListOf()
        users?.let { userList ->
            userList.forEach {
                members.add(
                    RoomMember(_id = it._id, room = room, name = it.name, lastName = it.lastName, email = it.email, sent = false, isAdmin = false)
                )

                newMembersPost.add(NewParticipantData(it._id!!, it.email!!, it.toString()))
            }

            // All local saves finish, one at a time, before the server call, so the members exist
            // locally as unsent even if that call fails.
            Coroutines.io {
                members.forEach {
                    repoMember.saveMember(it)
                }

                val post = AddParticipantPost(newMembersPost)

                sendToApiMembersStructured(newMembersPost)
            }
        }

    }

    /**
     * Any exception at any level, including from the repository call, ends in the same generic
     * failure message on the listener.
     */
    suspend fun sendToApiMembersStructured(users: List<NewParticipantData>) {
        try {
            val response = roomRepo.saveMemberRoom(room!!, users)

            try {
                if (response.data!=null){
                    //send to socket
                    val gson = Gson()
                    // The response data is turned into a Gson string and then parsed into a
                    // JSONObject for the emit call; with no socket connected, nothing is emitted.
                    val strJson = gson.toJson(response.data)
                    val json = JSONObject(strJson)

                    ChatService.socket?.emit("new-participant", json, Ack { })
                    // end send to socket


                    val members  = response.data?.users

                    // Runs only after a response with data, and only after the socket emit.
                    repo.updateMembersNotSent()

                    try {
                        Coroutines.main {
                            addMembersListener?.onSuccess()
                        }
                    } catch (e: Exception) {
                        Coroutines.main {
                            addMembersListener?.onFailure("Hubo un problema al agregar usuario, revisa tu conexión a internet")
                        }
                    }
                }else{
                    // A response without data reports the server's message, or the generic one if
                    // that message is null.
                    Coroutines.main {
                        addMembersListener?.onFailure(response.message ?: "Hubo un problema al agregar usuario, revisa tu conexión a internet")
                    }
                }
            } catch (e: Exception) {
                Coroutines.main {
                    addMembersListener?.onFailure("Hubo un problema al agregar usuario, revisa tu conexión a internet")
                }
            }

        } catch (e: Exception) {
            Coroutines.main {
                addMembersListener?.onFailure("Hubo un problema al agregar usuario, revisa tu conexión a internet")
            }
        }
    }
}
