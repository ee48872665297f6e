/*
 * Edits a broadcast's name and room list by saving each change to the remote repository and then
 * writing it to the local repository. Callers set broadcast, plus broadcastName and roomsIds as
 * needed, before calling any method, since each method reads them with non-null assertions. Work
 * runs in Coroutines.io, and results reach broadcastOptionsListener through Coroutines.main. Room
 * rows are replaced locally only after the remote save returns status 200.
 */
package com.gallarel.lumston.vivalinq.ui.messages.broadcast.broadcastoptions

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.gallarel.lumston.vivalinq.data.db.entities.Broadcast
import com.gallarel.lumston.vivalinq.data.db.entities.BroadcastRoom
import com.gallarel.lumston.vivalinq.data.db.entities.Room
import com.gallarel.lumston.vivalinq.data.repositories.local.BroadcastLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.BroadcastRepository
import com.gallarel.lumston.vivalinq.util.Coroutines

class BroadcastOptionsViewModel(
        val localBroadcastRepo: BroadcastLRepository,
        val remoteBroadcastRepository: BroadcastRepository
) : ViewModel() {

    /**
     * Receives success and failure messages; callbacks are skipped while it is null.
     */
    var broadcastOptionsListener: BroadcastOptionsListener? = null

    /**
     * Its id keys every remote and local call, and its name and roomsIds are changed in place
     * before being written locally.
     */
    var broadcast: Broadcast? = null

    var broadcastName: String? = null

    /**
     * Must be non-null when updateRoomsAndName runs.
     */
    var roomsIds: List<String>? = null

    /**
     * Requires broadcast to be set before it is called. The list's rooms come selected, so an
     * unchanged selection keeps them.
     */
    fun getRooms(): LiveData<List<Room>> = Transformations.map(localBroadcastRepo.getBroadcastRooms(broadcast?._id!!)) { rooms ->
        rooms.onEach { it.isSelected = true }
    }

    /**
     * Sends the name only when it differs from the stored one and is not empty, then always sends
     * the rooms; any exception in either step ends in one fixed failure message.
     */
    fun updateRoomsAndName() {
        Coroutines.io {
            //for name
            try {
                if (broadcastName != broadcast?.name) {
                    if (!broadcastName.isNullOrEmpty()) {
                        val res = remoteBroadcastRepository.saveName(broadcast?._id!!, broadcastName!!)
                        broadcast?.name = broadcastName
                        localBroadcastRepo.updateBroadcast(broadcast!!)
                    }
                }
                //for rooms

                val res = remoteBroadcastRepository.saveRooms(broadcast?._id!!, roomsIds!!)
                // A non-200 reply returns here, before any local room rows are touched.
                if (res.status != 200) {
                    Coroutines.main {
                        broadcastOptionsListener?.onFailure(res.message ?: "")
                    }
                    return@io
                }
                // Deleting first and then rebuilding from roomsIds leaves the local set matching
                // the list just sent, with no rows kept from the old selection.
                localBroadcastRepo.deleteBroadcastRooms(broadcast?._id!!)
                broadcast?.roomsIds = roomsIds
                for (item in parseToBroadcastRoom(roomsIds)) {
                    localBroadcastRepo.saveBroadcastRoom(item)
                }
                localBroadcastRepo.updateBroadcast(broadcast!!)
                Coroutines.main {
                    broadcastOptionsListener?.onSuccessfull(res.message ?: "")
                }
            } catch (e: Exception) {
                Coroutines.main {
                    broadcastOptionsListener?.onFailure("Algo salió mal, no se pudo actualizar")
                }
            }
        }
    }

    /**
     * Sends the name without comparing it to the stored one; a null broadcastName throws and ends
     * in the fixed failure message.
     */
    fun updateName() {
        Coroutines.io {
            try {
                val res = remoteBroadcastRepository.saveName(broadcast?._id!!, broadcastName!!)
                if (res.status != 200) {
                    Coroutines.main {
                        broadcastOptionsListener?.onFailure(res.message)
                    }
                    return@io
                }
                broadcast?.name = broadcastName
                localBroadcastRepo.updateBroadcast(broadcast!!)
                Coroutines.main {
                    broadcastOptionsListener?.onSuccessfull(res.message)
                }
            } catch (e: Exception) {
                Coroutines.main {
                    broadcastOptionsListener?.onFailure("Algo salió mal, no se pudo actualizar")
                }
            }
        }
    }

    /**
     * For example, ["r1", "r2"] gives two rows whose diffusion is the broadcast's id, and null
     * gives an empty list.
     */
    fun parseToBroadcastRoom(array: List<String>?): MutableList<BroadcastRoom> {
        val broadcastRooms = mutableListOf<BroadcastRoom>()
        if (array != null) {
            for (i in array) {
                val broadcastRoom = BroadcastRoom(diffusion = broadcast?._id, room = i)
                broadcastRooms.add(broadcastRoom)
            }
        }
        return broadcastRooms
    }
}
