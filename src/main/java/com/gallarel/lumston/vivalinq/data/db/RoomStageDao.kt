/*
 * Room data access to read and update stages, by room and process, by process alone or by room
 * alone. Updates go either through the whole entity or through updateStageStatus, which changes
 * one column by stage_id.
 */
package com.gallarel.lumston.vivalinq.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import com.gallarel.lumston.vivalinq.data.db.entities.RoomStage

@Dao
interface RoomStageDao {

    @Update()
    suspend fun update(stage: RoomStage)

    /**
     * Returns the first stage by stage_name when several match. getStageNullable runs the same
     * query but returns null when none does.
     */
    @Query("SELECT * FROM room_stages WHERE stage_room = :room AND stage_process = :stage ORDER BY stage_name")
    suspend fun getStage(room: String, stage: String): RoomStage

    @Query("SELECT * FROM room_stages WHERE stage_room = :room AND stage_process = :stage ORDER BY stage_name")
    suspend fun getStageNullable(room: String, stage: String): RoomStage?

    @Query("SELECT * FROM room_stages WHERE stage_process = :process ORDER BY stage_name")
    fun getStages(process: String): LiveData<List<RoomStage>>

    /**
     * Sets only stage_status and leaves the other columns unchanged.
     */
    @Query("UPDATE room_stages SET stage_status = :status WHERE stage_id = :stageId")
    suspend fun updateStageStatus(stageId: String, status: Int)

    @Query("SELECT * FROM room_stages WHERE stage_room = :room ORDER BY stage_name")
    fun getStagesByRoom(room: String): LiveData<List<RoomStage>>

}
