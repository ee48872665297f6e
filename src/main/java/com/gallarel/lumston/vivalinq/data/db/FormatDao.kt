/*
 * Room queries for formats held per room, looked up by partial id, room, stage, room type or
 * status. updateStatus also resets sync to 0. That puts a format back in the set read by
 * getPendingFinishFormats, provided its status is 1, alive is 1 and finish_token is null. Id
 * lookups use LIKE with wildcards on both sides, so they match any id containing the argument.
 */
package com.gallarel.lumston.vivalinq.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.gallarel.lumston.vivalinq.data.db.entities.Format

@Dao
interface FormatDao {

    /**
     * IGNORE leaves an existing row with the same key unchanged. saveFormatifNotExist below uses
     * REPLACE and overwrites that row instead.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun saveFormat(format: Format)

    @Update
    suspend fun update(format: Format)

    @Query("UPDATE formats SET status = :status, sync = 0 Where _id = :format and rel_room = :room")
    suspend fun updateStatus(format: String, room: String, status: Int)

    @Query("UPDATE formats SET status = :status, sync = 0 Where _id = :format")
    suspend fun updateStatus(format: String, status: Int)

    /**
     * '%' || :format || '%' matches any _id containing the argument; for example, "F1" matches
     * both "F1" and "F10". When several rows match, the single Format returned is whichever row
     * SQLite yields first.
     */
    @Query("Select * from formats where rel_room = :room AND _id like '%' || :format || '%'")
    suspend fun getFormat(format: String, room: String): Format?

    @Query("Select * from formats where _id like '%' || :format || '%'")
    suspend fun getFormatNullable(format: String): Format?

    @Query("Select * from formats where rel_room = :room AND _id like '%' || :format || '%'")
    suspend fun getFormatNullable(format: String, room: String): Format?

    @Query("Select * from formats where rel_room = :room AND _id like '%' || :format || '%'")
    fun getFormatAsync(format: String, room: String): LiveData<Format?>

    @Query("Select * from formats where  _id like '%' || :format || '%'")
    fun getFormatByIdAsync(format: String): LiveData<Format?>

    /**
     * Returns every format of the room regardless of status, stage or alive.
     */
    @Query("Select * from formats where rel_room = :room")
    fun getFormatsByRoom(room: String): LiveData<List<Format>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveFormatifNotExist(format: Format)

    @Query("Delete from formats where rel_room = :room AND status = 0 or status = null and created_at < datetime('now', 'localtime', '-30 day')")
    fun deleteFormatsByRoom(room: String)

    @Query("Delete from formats where (_id like :format)")
    fun deleteFormat( room: String, format: String)

    @Query("SELECT * FROM formats where (status = :status OR status = null) and rel_room = :room")
    fun getFormatsByRoomAndStatus(room: String, status: Int?): LiveData<List<Format>>

    @Query("SELECT * FROM formats where status is null and rel_room = :room")
    fun getFormatsByRoomAndStatusNull(room: String): LiveData<List<Format>>

    @Query("SELECT * FROM formats where (status = :status OR status = null) and rel_room = :room and stage_id = :stage")
    fun getFormatsByRoomAndStatus(room: String, status: Int?, stage: String): LiveData<List<Format>>

    /**
     * Status null or below 2 counts as not finished. The explicit is null branch is needed because
     * a NULL status fails the < 2 comparison.
     */
    @Query("SELECT * FROM formats where (status is null or status < 2) and rel_room = :room and stage_id = :stage and alive = 1")
    fun getFormatsNotFinished(room: String, stage: String): LiveData<List<Format>>

    @Query("SELECT * FROM formats where (status is null or status < 2) and rel_room = :room and alive = 1")
    fun getFormatsNotFinished(room: String): LiveData<List<Format>>

    @Query("SELECT * FROM formats where rel_room = :room and stage_id = :stage ")
    fun getFormats(stage: String, room: String): LiveData<List<Format>>

    @Query("SELECT * FROM formats where rel_type = :roomType ")
    fun getFormatsByType(roomType: String): LiveData<List<Format>>

    /**
     * Reads the formats that updateStatus left unsynced with status 1 and that still have no
     * finish_token.
     */
    @Query("SELECT * FROM formats where status = 1 and alive = 1 and finish_token is null and sync = 0")
    suspend fun getPendingFinishFormats(): List<Format>

    /**
     * The cutoff is built in SQL: days = 30 gives datetime('now', 'localtime', '-30 day').
     * created_at is compared as text, so it must use the same "YYYY-MM-DD HH:MM:SS" form to order
     * correctly. Returns the number of rows deleted.
     */
    @Query("Delete from formats where rel_type = :roomType and created_at < datetime('now', 'localtime', '-' || :days || ' day')")
    fun deleteFormatsByDate(roomType: String, days: Int): Int
}
