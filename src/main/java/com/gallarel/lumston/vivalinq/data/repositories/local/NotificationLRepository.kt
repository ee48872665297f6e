/*
 * Gives suspend save, update and delete access to stored notifications, passing back the DAO's
 * Long or Int result, plus a LiveData list for observers.
 */
package com.gallarel.lumston.vivalinq.data.repositories.local

import androidx.lifecycle.LiveData

import com.gallarel.lumston.vivalinq.data.db.AppDatabase
import com.gallarel.lumston.vivalinq.data.db.entities.Notification

class NotificationLRepository(val db: AppDatabase) {


    suspend fun saveNotification(notification: Notification): Long{
        return db.getNotificationDao().save(notification)
    }

    /**
     * The Int from the DAO is returned unchanged, and the repository does no checking of its own.
     */
    suspend fun update(notification: Notification): Int{
        return db.getNotificationDao().update(notification)
    }

    suspend fun delete(notification: Notification): Int{
        return db.getNotificationDao().delete(notification)
    }

    fun getNotifications(): LiveData<List<Notification>> {
        return db.getNotificationDao().getNotifications()
    }

}
