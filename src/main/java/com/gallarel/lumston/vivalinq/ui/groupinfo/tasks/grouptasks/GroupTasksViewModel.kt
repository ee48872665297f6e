/*
 * Supplies one room's tasks from the local repository and downloads task files in the background.
 * room must be set before getTasksByRoom is called.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.grouptasks

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.gallarel.lumston.vivalinq.data.db.entities.Task
import com.gallarel.lumston.vivalinq.data.repositories.local.TaskLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.TaskRepository
import com.gallarel.lumston.vivalinq.util.Coroutines
import com.gallarel.lumston.vivalinq.util.FileDownloader

class GroupTasksViewModel(
    val localTaskRepo: TaskLRepository,
    val remoteTaskRepo: TaskRepository,
    val fileDownloader: FileDownloader
    ) : ViewModel() {

    /**
     * Set by the fragment before getTasksByRoom, which asserts it is non-null.
     */
    var room: String? = null

    fun getTasksByRoom() : LiveData<List<Task>> {
        return localTaskRepo.getTasksByRoom(room!!)
    }

    fun download(context: Context, item: Task) {
        // Inside Coroutines.io it looks up the local record for the task's file, saves that file
        // using the context and then stores the updated record.
        Coroutines.io {
            var localFile = fileDownloader.getLocalFile(item.file!!)
            var file = fileDownloader.saveFiles(context, localFile!!)
            fileDownloader.updateLocalFile(file)
        }
    }
}
