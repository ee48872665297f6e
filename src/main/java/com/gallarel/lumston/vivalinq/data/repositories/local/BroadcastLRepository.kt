/*
 * Gives callers one object for broadcasts and their rooms in the app database, passing each call
 * except the last straight to the broadcast DAO. Suspend methods must run inside a coroutine,
 * while the plain getters return whatever their DAO query returns. getBroadcastWithRoomsAsync is
 * the only method that combines calls: it reads a broadcast, then its rooms, and publishes the
 * joined object through a new LiveData.
 */
package com.gallarel.lumston.vivalinq.data.repositories.local

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.gallarel.lumston.vivalinq.data.db.AppDatabase
import com.gallarel.lumston.vivalinq.data.db.entities.Broadcast
import com.gallarel.lumston.vivalinq.data.db.entities.BroadcastRoom
import com.gallarel.lumston.vivalinq.util.Coroutines

class BroadcastLRepository(val db: AppDatabase) {

    suspend fun saveBroadcast(broadcast: Broadcast) = db.getBroadcastDao().save(broadcast)

    suspend fun updateBroadcast(broadcast: Broadcast) = db.getBroadcastDao().update(broadcast)

    suspend fun saveBroadcastRoom(broadcastRoom: BroadcastRoom) = db.getBroadcastDao().saveBroadcastRoom(broadcastRoom)

    suspend fun deleteBroadcastRooms(broadcast: String) = db.getBroadcastDao().deleteBroadcastRooms(broadcast)

    fun getBroadcastsAsync() = db.getBroadcastDao().getBroadcastsAsync()

    suspend fun getBroadcastSync() = db.getBroadcastDao().getBroadcastsSync()

    /**
     * Backed by the DAO's getBroadcastRoomsSelected query, while getBroadcastRoomsSync below uses
     * getBroadcastRooms.
     */
    fun getBroadcastRooms(broadcast: String) = db.getBroadcastDao().getBroadcastRoomsSelected(broadcast)

    suspend fun getBroadcastRoomsSync(broadcast: String) = db.getBroadcastDao().getBroadcastRooms(broadcast)

    suspend fun getBroadcast(broadcast: String) = db.getBroadcastDao().getBroadcastSync(broadcast)

    fun getBroadcastWithRoomsAsync(broadcast: String): LiveData<Broadcast> {
        // Returned empty at once; it gets one value when the coroutine finishes and is never
        // updated after that, so later database changes do not reach its observers.
        val mutableData = MutableLiveData<Broadcast>()
        Coroutines.main {
            val broadcastRes = getBroadcast(broadcast)
            // Rooms come from a separate query and are attached before publishing, so observers
            // never see the broadcast without its rooms. A broadcast that is gone gives null.
            broadcastRes?.rooms = getBroadcastRoomsSync(broadcast)
            mutableData.value = broadcastRes
        }
        return mutableData
    }
}
