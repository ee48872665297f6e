/*
 * Gives access to delays and delay types in the app database through the delay DAO, with one DAO
 * call per method and nothing added. Only getDelaysNotSentSync, saveDelayType and deleteDelayType
 * are suspend.
 */
package com.gallarel.lumston.vivalinq.data.repositories.local

import androidx.lifecycle.LiveData

import com.gallarel.lumston.vivalinq.data.db.AppDatabase
import com.gallarel.lumston.vivalinq.data.db.entities.Delay
import com.gallarel.lumston.vivalinq.data.db.entities.DelayType

class DelayLRepository(val db: AppDatabase) {

    fun getDelays() = db.getDelayDao().getDelays()

    fun getDelaysByRoom(room: String) = db.getDelayDao().getDelaysByRoom(room)

    fun getDelaysNotSent() = db.getDelayDao().getDelaysNotSent()

    suspend fun getDelaysNotSentSync() = db.getDelayDao().getDelaysNotSentSync()

    /**
     * Not suspend, so it can be called outside a coroutine and the DAO call happens within the
     * caller's own call, as with updateDelay and getDelayTypes.
     */
    fun saveDelay(delay: Delay) = db.getDelayDao().saveDelay(delay)

    fun updateDelay(delay: Delay) = db.getDelayDao().updateDelay(delay)

    fun getDelayTypesAsync() = db.getDelayDao().getDelayTypesAsync()

    fun getDelayTypes() = db.getDelayDao().getDelayTypesSync()

    suspend fun saveDelayType(delayType: DelayType) = db.getDelayDao().saveDelayType(delayType)

    suspend fun deleteDelayType(id: String) = db.getDelayDao().deleteDelayType(id)

}
