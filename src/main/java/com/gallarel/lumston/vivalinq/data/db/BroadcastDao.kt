/*
 * Room queries for broadcasts and for their links to rooms through the broadcastRooms table.
 * Broadcast reads filter on alive = 1, so rows with alive set to 0 stay stored but are hidden from
 * those calls.
 */
package com.gallarel.lumston.vivalinq.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.gallarel.lumston.vivalinq.data.db.entities.Broadcast
import com.gallarel.lumston.vivalinq.data.db.entities.BroadcastRoom
import com.gallarel.lumston.vivalinq.data.db.entities.Room

@Dao
interface BroadcastDao {

    /**
     * IGNORE leaves an existing row with the same primary key untouched, and the call then returns
     * -1 instead of a new row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun save(broadcast: Broadcast): Long

    @Update
    suspend fun update(broadcast: Broadcast): Int

    @Query("SELECT * FROM broadcasts where alive = 1")
    fun getBroadcastsAsync(): LiveData<List<Broadcast>>

    @Query("SELECT * FROM broadcasts where alive = 1")
    suspend fun getBroadcastsSync(): List<Broadcast>

    @Query("SELECT  * FROM broadcasts where alive = 1 and _id = :broadcast")
    suspend fun getBroadcastSync(broadcast: String): Broadcast?

    @Query("SELECT  * FROM broadcastRooms where rel_broadcast = :broadcast")
    suspend fun getBroadcastRooms(broadcast: String): List<BroadcastRoom>

    /**
     * Joins on rel_room to return the room rows, not the link rows, for live links of one
     * broadcast. The LiveData re-emits whenever either joined table changes.
     */
    @Query("SELECT * FROM broadcastRooms br INNER JOIN rooms r on br.rel_room = r._id where br.alive = 1 and br.rel_broadcast = :broadcast")
    fun getBroadcastRoomsSelected(broadcast: String): LiveData<List<Room>>

    @Delete
    suspend fun deleteBroadcastRoom(broadcastRoom: BroadcastRoom): Int

    @Query("Delete from broadcastRooms where rel_broadcast = :broadcast")
    suspend fun deleteBroadcastRooms(broadcast: String): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveBroadcastRoom(broadcastRoom: BroadcastRoom)

}
