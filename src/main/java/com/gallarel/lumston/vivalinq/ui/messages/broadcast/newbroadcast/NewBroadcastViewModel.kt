/*
 * Collects a broadcast name and a set of rooms from the screen, checks them, saves the broadcast
 * locally and then registers it with the server. saveBroadcast validates on the caller's thread,
 * then does the rest through Coroutines.io: it inserts the Broadcast row, inserts one
 * BroadcastRoom row per room, tells the listener on the main thread, and only then calls
 * sendToApiBroadcast. broadcastName and rooms must be set before saveBroadcast is called.
 */
package com.gallarel.lumston.vivalinq.ui.messages.broadcast.newbroadcast

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.gallarel.lumston.vivalinq.data.db.entities.Broadcast
import com.gallarel.lumston.vivalinq.data.db.entities.BroadcastRoom
import com.gallarel.lumston.vivalinq.data.db.entities.Room
import com.gallarel.lumston.vivalinq.data.network.requests.BroadcastBody
import com.gallarel.lumston.vivalinq.data.repositories.local.BroadcastLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.BroadcastRepository
import com.gallarel.lumston.vivalinq.util.Coroutines
import java.util.UUID

class NewBroadcastViewModel(
    val roomsLRepo: RoomsLRepository,
    val broadcastLRepo: BroadcastLRepository,
    val remoteBroadcastRepo: BroadcastRepository
) : ViewModel() {

    /**
     * Receives onFailure for missing input, onSuccessfull after the local save and onError when a
     * step in the coroutine throws; while it is null, these outcomes are dropped.
     */
    var newBroadcastListener: NewBroadcastListener? = null

    var broadcastName: String? = null
    var rooms: List<Room>? = null

    /*
        Obtiene todos los grupos asociados al usuario
     */
    fun getRooms(lifecycleOwner: LifecycleOwner): LiveData<List<Room>> = roomsLRepo.getRoomsBelongsAsync(lifecycleOwner)


    /*
        Crea un nuevo broadcast
     */
    fun saveBroadcast(){
        // An empty name or an empty room list fails just like null, and onFailure is called at
        // once, before any coroutine starts.
        if(rooms.isNullOrEmpty() || this.broadcastName.isNullOrEmpty()){
            newBroadcastListener?.onFailure("El nombre y los grupos son requeridos")
        }else{

            // Room ids are taken in the order the rooms were selected, and the same list is stored
            // on the broadcast and sent to the server.
            val roomIds: MutableList<String>? = rooms?.map { room -> room._id!! } as MutableList<String>?

            //generate unique id for broadcast
            val broadcastId = UUID.randomUUID().toString()

            //creates broadcast
            val broadcast = Broadcast(
                null,
                broadcastId,
                broadcastName,
                null,
                null,
                null,
                null,
                null,
                null,
                true, // alive: the list shows live broadcasts only
                false,
                roomIds
            )

            //bulk inserts broadcast rooms
            Coroutines.io {
                try{
                    // The returned local row id is stored on the broadcast so that updateBroadcast
                    // in sendToApiBroadcast targets this same row.
                    val _id = broadcastLRepo.saveBroadcast(broadcast)
                    broadcast.id=_id.toInt()

                    roomIds?.forEach {
                        roomId ->
                            val broadcastRoom = BroadcastRoom(
                                null,
                                null,
                                broadcastId!!,
                                roomId,
                                null,
                                null
                            )
                            // Each room gets its own link row keyed by the client-generated UUID.
                            broadcastLRepo.saveBroadcastRoom(broadcastRoom)
                    }
                    // Success is reported to the UI as soon as the local rows exist, before the
                    // server call.
                    Coroutines.main {
                        newBroadcastListener?.onSuccessfull()
                    }

                    // An exception from the network call also lands in the catch below, so the
                    // listener can get onError after onSuccessfull.
                    sendToApiBroadcast(broadcast)

                }catch (ex: Exception){
                    Coroutines.main {
                        newBroadcastListener?.onError("Algo salió mal")
                    }
                }
            }
        }
    }

    //solicita al servidor remoto el alta del broadcast
    suspend fun sendToApiBroadcast(broadcast: Broadcast){
        val body = BroadcastBody(
            broadcast.name!!, broadcast.roomsIds!!
        )

        val response = remoteBroadcastRepo.saveBroadcast(body)
        // Only status 200 stores the server _id, on the broadcast and its BroadcastRoom rows, and
        // marks the broadcast sent; any other status leaves the local row unsent.
        if(response.status==200){
            // Link rows keyed by the client UUID are removed before _id is replaced, then
            // re-created below under the server id.
            broadcastLRepo.deleteBroadcastRooms(broadcast._id!!)
            broadcast?._id=response.data?.diffusion?._id
            broadcast.roomsIds?.forEach { broadcastLRepo.saveBroadcastRoom(BroadcastRoom(diffusion = broadcast._id, room = it)) }
            broadcast.sent = true
            broadcastLRepo.updateBroadcast(broadcast = broadcast)
        }
    }

}
