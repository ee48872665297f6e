package com.gallarel.lumston.vivalinq.data.repositories.local

import androidx.lifecycle.LiveData

import com.gallarel.lumston.vivalinq.data.db.AppDatabase
import com.gallarel.lumston.vivalinq.data.db.entities.Delay
import com.gallarel.lumston.vivalinq.data.db.entities.DelayType

/**
 * Pass-through to delayDao. The non-suspending methods run their DAO call on whatever thread calls
 * them.
 */
class DelayLRepository(val db: AppDatabase) {

    fun getDelays() = db.delayDao.getDelays()

    fun getDelaysByRoom(room: String) = db.delayDao.getDelaysByRoom(room)

    fun getDelaysNotSent() = db.delayDao.getDelaysNotSent()

    suspend fun getDelaysNotSentSync() = db.delayDao.getDelaysNotSentSync()

    /**
     * Unlike saveDelayType, this is not suspending, so the write runs synchronously on the
     * caller's thread.
     */
    fun saveDelay(delay: Delay) = db.delayDao.saveDelay(delay)

    fun updateDelay(delay: Delay) = db.delayDao.updateDelay(delay)

    fun getDelayTypesAsync() = db.delayDao.getDelayTypesAsync()

    fun getDelayTypes() = db.delayDao.getDelayTypesSync()

    suspend fun saveDelayType(delayType: DelayType) = db.delayDao.saveDelayType(delayType)

    suspend fun deleteDelayType(id: String) = db.delayDao.deleteDelayType(id)

}
