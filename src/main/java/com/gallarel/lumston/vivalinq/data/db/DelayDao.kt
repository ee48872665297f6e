/*
 * Room queries for delays kept per room and for the catalogue of delay types. Most delay reads are
 * LiveData. saveDelay, updateDelay and getDelayTypesSync are plain blocking calls, and Room
 * rejects those on the main thread with this database's builder. Unsent delays are the rows with
 * sent = 0.
 */
package com.gallarel.lumston.vivalinq.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.gallarel.lumston.vivalinq.data.db.entities.Delay
import com.gallarel.lumston.vivalinq.data.db.entities.DelayType

@Dao
interface DelayDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun saveDelay(delay: Delay): Long

    @Update
    fun updateDelay(delay: Delay)


    @Query("SELECT * FROM delayType where alive = 1")
    fun getDelayTypesAsync(): LiveData<List<DelayType>>

    @Query("SELECT * FROM delayType where alive = 1")
    fun getDelayTypesSync(): List<DelayType>

    @Query("SELECT * FROM delays where rel_room = :room")
    fun getDelaysByRoom(room: String): LiveData<List<Delay>>

    @Query("SELECT * FROM delays ")
    fun getDelays(): LiveData<List<Delay>>

    @Query("SELECT * FROM delays where sent = 0")
    fun getDelaysNotSent() : LiveData<List<Delay>>

    @Query("SELECT * FROM delays where sent = 0")
    suspend fun getDelaysNotSentSync() : List<Delay>

    @Query("Delete from delays where rel_room = :room")
    suspend fun deleteDelaysByRoom(room: String): Int

    /**
     * Deletes every delay type except the one whose _id matches. Passing an id that no row has
     * therefore empties the table; the return is the count removed.
     */
    @Query("Delete from delayType where _id != :id")
    suspend fun deleteDelayType(id: String): Int

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun saveDelayType(delayType: DelayType)

}
