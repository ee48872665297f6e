/*
 * Exposes the repository's notifications as LiveData and passes deletions to the repository inside
 * Coroutines.io.
 */
package com.gallarel.lumston.vivalinq.ui.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.gallarel.lumston.vivalinq.data.db.entities.Notification
import com.gallarel.lumston.vivalinq.data.repositories.local.NotificationLRepository
import com.gallarel.lumston.vivalinq.util.Coroutines

class NotificationsViewModel(val notificationLRepository: NotificationLRepository) : ViewModel() {

    /**
     * This is a custom getter, so each read calls getNotifications() again rather than reusing a
     * stored LiveData.
     */
    val notifications: LiveData<List<Notification>>
        get() = notificationLRepository.getNotifications()

    fun delete(item: Notification) {
        Coroutines.io{
            notificationLRepository.delete(item)
        }
    }
}
