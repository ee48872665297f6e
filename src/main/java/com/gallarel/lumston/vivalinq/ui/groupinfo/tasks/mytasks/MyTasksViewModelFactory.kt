/*
 * Builds MyTasksViewModel for ViewModelProvider from the two repositories and file downloader this
 * factory holds.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.mytasks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.gallarel.lumston.vivalinq.data.repositories.local.TaskLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.TaskRepository
import com.gallarel.lumston.vivalinq.util.FileDownloader

class MyTasksViewModelFactory(val localTaskRepo: TaskLRepository, val remoteTaskRepo: TaskRepository, val fileDownloader: FileDownloader) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Ignores modelClass and returns a MyTasksViewModel through an unchecked cast, so this
        // factory must only be used for that class.
        return MyTasksViewModel(localTaskRepo, remoteTaskRepo, fileDownloader) as T
    }

}
