/*
 * Builds NewTaskViewModel from the five repositories it was given, for use with ViewModelProvider.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.newtask

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.gallarel.lumston.vivalinq.data.repositories.local.FileLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.MessageRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.RoomMemberRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.TaskLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.TaskRepository

class NewTaskViewModelFactory(
    val taskRepo: TaskRepository,
    val localRepo: TaskLRepository,
    val messageRepo: MessageRepository,
    val roomMemberRepository: RoomMemberRepository,
    val fileRepo: FileLRepository
) :
    ViewModelProvider.NewInstanceFactory() {

    /**
     * modelClass is not consulted: the result is always a NewTaskViewModel cast to T, so this
     * factory fits only requests for that class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return NewTaskViewModel(
            taskRepo,
            localRepo,
            messageRepo,
            roomMemberRepository,
            fileRepo
        ) as T
    }

}
