/*
 * Builds GroupTasksViewModel with the repositories and downloader it holds, so ViewModelProvider
 * can create a view model that takes constructor arguments.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.grouptasks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gallarel.lumston.vivalinq.data.repositories.local.TaskLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.TaskRepository
import com.gallarel.lumston.vivalinq.util.FileDownloader

class GroupTasksViewModelFactory(
    val localTaskRepo: TaskLRepository,
    val remoteTaskRepo: TaskRepository,
    val fileDownloader: FileDownloader
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Returns a GroupTasksViewModel whatever class is asked for.
        return GroupTasksViewModel(localTaskRepo, remoteTaskRepo, fileDownloader) as T
    }
}
