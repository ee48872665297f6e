/*
 * Room data access for processes, their per-room stages, form formats and format questions, all
 * keyed by room or process strings. Process, format and question writes replace conflicting rows,
 * while stage inserts ignore them. An existing stage therefore keeps its stored state until
 * updateStage rewrites it. The two non-suspend delete queries clear a room's processes and stages
 * and block the calling thread.
 */
package com.gallarel.lumston.vivalinq.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.gallarel.lumston.vivalinq.data.db.entities.Format
import com.gallarel.lumston.vivalinq.data.db.entities.FormatQuestion
import com.gallarel.lumston.vivalinq.data.db.entities.Process
import com.gallarel.lumston.vivalinq.data.db.entities.RoomExtraField
import com.gallarel.lumston.vivalinq.data.db.entities.RoomStage

@Dao
interface ProcessDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveProcess(process: Process): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun saveStage(stage: List<RoomStage>)

    /**
     * On a key conflict the stored stage is kept and the returned row id is -1.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun saveStage(stage: RoomStage): Long

    /**
     * Matches by primary key and returns how many rows changed, 0 when the stage is not stored.
     */
    @Update
    suspend fun updateStage(stage: RoomStage): Int

    @Query("DELETE FROM processes WHERE proc_room = :room")
    fun deleteProcessesByRoom(room: String)

    @Query("DELETE FROM room_stages WHERE stage_room = :room")
    fun deleteStagesByRoom(room: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveFormat(format: List<Format>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveFormat(format: Format): Long

    /**
     * Rows of the formats table are mapped onto RoomExtraField by column name, in form_order.
     */
    @Query("SELECT * FROM formats WHERE form_process = :process ORDER BY form_order")
    suspend fun getExtraFields(process: String): List<RoomExtraField>

    /**
     * The room argument is compared against form_name, not against a room column.
     */
    @Query("SELECT * FROM formats WHERE form_process = :process AND form_name = :room ORDER BY form_order")
    suspend fun getExtraFieldsWithName(process: String, room: String): List<RoomExtraField>

    /**
     * When several stages match, only the first by stage_name is returned.
     */
    @Query("SELECT * FROM room_stages WHERE stage_room = :room AND stage_process = :stage ORDER BY stage_name")
    suspend fun getStageByRoom(room: String, stage: String): RoomStage

    /**
     * Same query as getStageByRoom, typed nullable so an absent stage comes back as null.
     */
    @Query("SELECT * FROM room_stages WHERE stage_room = :room AND stage_process = :stage ORDER BY stage_name")
    suspend fun getStageByRoomNullable(room: String, stage: String): RoomStage?

    @Query("SELECT * FROM processes WHERE proc_room = :room")
    fun getProcesses(room: String): LiveData<List<Process>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveQuestion(question: FormatQuestion): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveQuestion(question: List<FormatQuestion>)

    /**
     * One-shot read of the same rows that getProcesses observes.
     */
    @Query("SELECT * FROM processes WHERE proc_room = :room")
    suspend fun getProcessesSync(room: String): List<Process>

}
