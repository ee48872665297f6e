/*
 * Lets ViewModelProvider build a NotificationsViewModel with the repository this factory holds.
 * create ignores modelClass and casts the result to T unchecked, hence the suppressed warning.
 */
package com.gallarel.lumston.vivalinq.ui.notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.gallarel.lumston.vivalinq.data.repositories.local.NotificationLRepository

@Suppress("UNCHECKED_CAST")
class NotificationsViewModelFactory (
    val notificationLRepository: NotificationLRepository
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return NotificationsViewModel(notificationLRepository) as T
    }
}
