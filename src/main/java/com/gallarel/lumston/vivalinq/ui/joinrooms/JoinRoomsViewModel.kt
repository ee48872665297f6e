/*
 * Loads joinable rooms from the remote repository, saves each to the local repository, and passes
 * the list to joinRoomListener, which must be set beforehand to receive any callback. Joining
 * marks the room pending locally, notifies the listener, then sends the request to the API and, on
 * status 200, emits a socket join-request and records joinSent.
 */
package com.gallarel.lumston.vivalinq.ui.joinrooms

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.github.nkzawa.socketio.client.Ack
import com.google.gson.Gson
import com.gallarel.lumston.vivalinq.data.db.entities.Room
import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.RoomRepository
import com.gallarel.lumston.vivalinq.services.ChatService
import com.gallarel.lumston.vivalinq.util.Coroutines
import com.gallarel.lumston.vivalinq.util.PreferencesManager
import org.json.JSONObject

class JoinRoomsViewModel (val roomsRepo: RoomsLRepository,
                          val remoteRoomRepo: RoomRepository
) : ViewModel() {

    var user = PreferencesManager().getString("_id")

    var joinRoomListener:JoinRoomsListener ?= null

    fun getRoomsFromApi(){
        Coroutines.main {
            try {
                val response = remoteRoomRepo.getRoomsToJoin()
                //store local all joinRooms
                response.data?.forEach {
                    // Every fetched room is stored with belongs set to false.
                    it.belongs = false
                    roomsRepo.saveRoom(it)
                }
                try {
                    // If data is null, the !! throws inside the inner catch, so the listener is
                    // not called.
                    joinRoomListener?.onRoomsLoad(response.data!!)
                }catch (e:Exception){
                }

            }catch (e:Exception){

            }

        }
    }

    fun getRooms(lifecycle: LifecycleOwner):LiveData<List<Room>> = roomsRepo.getRoomsToJoin(lifecycle)

    fun joinToRoom(room:Room){
        Coroutines.io{
            // The pending flags are saved before any network call, so local state records the
            // request even if the API step fails.
            room.pendingJoin = true
            room.joinSent = false
            roomsRepo.updateRoom(room)

            Coroutines.main {
                // The listener hears success once the local update is saved, before the API has
                // answered.
                joinRoomListener?.onJoinRoomSuccessfull()
            }
            sendToAPiJoinRoom(room)
        }
    }

    suspend fun sendToAPiJoinRoom(room:Room){
        try {
            val roomId = room._id!!
            val response = remoteRoomRepo.joinToRoom(roomId)

            // Only status 200 leads to the socket emit and joinSent; other statuses or exceptions
            // leave joinSent false.
            if (response.status == 200){
                val jsonObject = JSONObject(Gson().toJson(response.data))
                // With a null socket the emit is skipped, yet joinSent is still set to true.
                ChatService.socket?.emit("join-request", jsonObject, Ack {
                })
                room.joinSent = true
                roomsRepo.updateRoom(room)

            }

        }catch (e: Exception){

        }
    }
}
