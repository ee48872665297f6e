/*
 * Backs chat creation: it reads every user except the current one from the local repository, and
 * it either opens an existing one-to-one room or builds a new one. User lists reach
 * SelectChatListener, and room outcomes reach FinishNewChatListener. startOneToOne only searches
 * locally. When nothing matches, it returns an unsaved Chat with exists=false. saveRoom posts the
 * room remotely, emits it on the socket, stores the room and its members locally, and then
 * re-reads it with the lookup that startOneToOne uses.
 */
package com.gallarel.lumston.vivalinq.ui.newchat.selectchat

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.github.nkzawa.socketio.client.Ack
import com.gallarel.lumston.vivalinq.data.db.entities.User
import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.UserRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.RoomRepository
import com.gallarel.lumston.vivalinq.models.Chat
import com.gallarel.lumston.vivalinq.models.PostRoom
import com.gallarel.lumston.vivalinq.models.UserRoomPost
import com.gallarel.lumston.vivalinq.services.ChatService
import com.gallarel.lumston.vivalinq.ui.newchat.finishnewchat.FinishNewChatListener
import com.gallarel.lumston.vivalinq.util.Coroutines
import com.gallarel.lumston.vivalinq.util.JsonUtil
import com.gallarel.lumston.vivalinq.util.PreferencesManager
import java.util.ArrayList
import java.util.UUID

class SelectChatViewModel (val remoteRoomRepo: RoomRepository, val localRoomRepo: RoomsLRepository, val usersLocalRepo: UserRepository)
    : ViewModel() {

    /**
     * Both listeners are nullable and set from outside. Because every call on them is a safe call,
     * any result that arrives while a listener is unset is dropped.
     */
    var finishNewChatListener:FinishNewChatListener ?=null

    var listener: SelectChatListener?=null

    fun getUsers(): LiveData<List<User>> {
        return usersLocalRepo.getUsersExcepMe()
    }

    suspend fun getUsersByNameExcept(text:String ): List<User> {
        return usersLocalRepo.getUsersByNameExcept(text)
    }

    /**
     * The query runs inside Coroutines.io, and the list is delivered from inside Coroutines.main,
     * so the listener is called from that block and not from the query's.
     */
    fun getUsersSync() {
       Coroutines.io {
           val users=usersLocalRepo.getUsersExcepMeSync()
           Coroutines.main {
                listener?.onUsersLoaded(users)
           }
       }
    }

    /**
     * Follows the same flow as getUsersSync but passes last to the since-query. The listener
     * receives only what this one query returns.
     */
    fun getUsersSinceSync(last: Int) {
        Coroutines.io {
            val users=usersLocalRepo.getUsersExcepMeSinceSync(last)
            Coroutines.main {
                listener?.onUsersLoaded(users)
            }

        }
    }



    fun startOneToOne(remoteUser: User) {
        Coroutines.io {
                try {
                        // The !! throws if the remote user has no id, and the catch below reports
                        // that through onFailure as well.
                        val room=getOneToOneRoom(remoteUser._id!!)
                        if(room==null){

                            val users=ArrayList<User>()
                            users.add(User(_id=remoteUser._id))
                            // The title joins name and lastName with no separator, while saveRoom
                            // puts a space between them.
                            val newRoom=Chat(title = remoteUser.name+remoteUser.lastName,
                                    roomType = "ONE_TO_ONE",
                                    remoteUser = remoteUser._id,_id = UUID.randomUUID().toString())

                            // The chat exists only in memory with a random UUID. Neither
                            // repository has stored it.
                            newRoom.exists=false
                            Coroutines.main {
                                finishNewChatListener?.onSuccess(newRoom)
                            }

                        }else{
                            Log.d("chat",room.toString())
                            Coroutines.main {
                                finishNewChatListener?.onSuccess(room)
                            }
                        }

                } catch (e: Exception) {
                    Log.e("chat", "startOneToOne", e)
                    Coroutines.main {
                        finishNewChatListener?.onFailure("Error al crear el chat")
                    }
                }
        }
    }

    suspend fun getOneToOneRoom(remoteUser: String): Chat? {
        // The current user's id comes from preferences under "_id", and the room is looked up by
        // the pair of ids.
        val userId=PreferencesManager().getString("_id")
        return localRoomRepo.getOneToOneRoom(remoteUser,userId)
    }

    suspend fun saveRoom(currentUserList: List<User>, remoteUser: User) {
        // onStarted is called without any thread switch, so it runs on whatever thread calls
        // saveRoom.
        finishNewChatListener?.onStarted()
        val users=ArrayList<UserRoomPost>()
        currentUserList.forEach{user->
            users.add(UserRoomPost(user = user._id))
        }

        val newRoom=PostRoom(title =
        remoteUser.name+" "+remoteUser.lastName,
                participants = users )
        val saveResult = remoteRoomRepo.saveRoom(newRoom)
        // Only status 200 counts as success. Any other status goes to onFailure, and a null data
        // field makes the !! below throw.
        if(saveResult.status==200){
            ChatService.socket?.emit("room",JsonUtil.dataToJson(saveResult.data!!),Ack {
            })

            val room=saveResult.data
                // Both fields are set on the returned room before the local save, so the stored
                // room carries them.
                room?.remoteUser=remoteUser._id
                room?.roomType="ONE_TO_ONE"
                localRoomRepo.saveRoom(room!!)
                val memberships=room.memberships
                // Each member is given this room's id and isTripulation=false before it is saved.
                memberships?.forEach {membership ->
                    membership.personId.room=room._id
                    membership.personId.isTripulation=false
                    localRoomRepo.saveMember(membership.personId)
                }

                // onSuccess gets the chat re-read from the local repository, not the saved object.
                // If that lookup returns null, neither onSuccess nor onFailure is called.
                val newChat=getOneToOneRoom(remoteUser._id!!)

                Log.d("chat",newChat.toString())
                newChat?.let { finishNewChatListener?.onSuccess(it) }

        }else{
            finishNewChatListener?.onFailure("Error al crear el chat")
        }
    }
}
