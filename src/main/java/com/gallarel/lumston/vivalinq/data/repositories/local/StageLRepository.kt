/*
 * Thin wrapper over the stage DAO of AppDatabase: stage lists by process or room come back as
 * LiveData for observers, while single-stage lookups and updates are suspend calls for coroutines.
 */
package com.gallarel.lumston.vivalinq.data.repositories.local

import androidx.lifecycle.LiveData
import com.gallarel.lumston.vivalinq.data.db.AppDatabase
import com.gallarel.lumston.vivalinq.data.db.entities.RoomStage

class StageLRepository(private val db:AppDatabase) {

    fun getStages(process:String):LiveData<List<RoomStage>> = db.getStageDao().getStages (process)
    fun getStagesByRoom(room:String):LiveData<List<RoomStage>> = db.getStageDao().getStagesByRoom (room)
    suspend fun getStageByRoom(room:String,stage:String):RoomStage = db.getStageDao().getStage(room,stage)
    /**
     * Same lookup as getStageByRoom, but the nullable return type lets callers handle a missing
     * room and stage pair.
     */
    suspend fun getStageByRoomNullable(room:String,stage:String):RoomStage? = db.getStageDao().getStageNullable(room,stage)
    suspend fun updateStage(stage:RoomStage) = db.getStageDao().update(stage)



    fun getDb():AppDatabase = this.db


}
