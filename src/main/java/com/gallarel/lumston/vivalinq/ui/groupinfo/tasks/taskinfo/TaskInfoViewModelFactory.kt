/*
 * Builds TaskInfoViewModel from its two task repositories and file downloader, letting
 * ViewModelProvider create it with constructor arguments.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.taskinfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gallarel.lumston.vivalinq.data.repositories.local.TaskLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.TaskRepository
import com.gallarel.lumston.vivalinq.util.FileDownloader

class TaskInfoViewModelFactory(
    val taskLocalRespo: TaskLRepository,
    val taskRemoteRepo: TaskRepository,
    val fileDownloader: FileDownloader
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never checked, so this factory must only be asked for TaskInfoViewModel.
        return TaskInfoViewModel(taskLocalRespo, taskRemoteRepo, fileDownloader) as T
    }

}
