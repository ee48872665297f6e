/*
 * Backs the task screen with the room's tasks for the current user from the local repository, and
 * downloads a task's attached file in the background.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.mytasks

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.gallarel.lumston.vivalinq.data.db.entities.Task
import com.gallarel.lumston.vivalinq.data.repositories.local.TaskLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.TaskRepository
import com.gallarel.lumston.vivalinq.util.Coroutines
import com.gallarel.lumston.vivalinq.util.FileDownloader
import com.gallarel.lumston.vivalinq.util.PreferencesManager

class MyTasksViewModel(
    val localTaskRepo: TaskLRepository,
    val remoteTaskRepo: TaskRepository,
    val fileDownloader: FileDownloader) : ViewModel() {

    /**
     * Must be set before myTasks is read.
     */
    var room: String? = null
    val myTasks: LiveData<List<Task>>
    get() {
        val id = PreferencesManager().getString("_id", "")
        return localTaskRepo.getMyTasksInRoom(room!!, id)
    }

    fun download(context: Context, item: Task) {
        // Runs in order on the IO coroutine: find the local link for the task's file, save it
        // using the context, then record the saved file.
        Coroutines.io {
            val link = fileDownloader.getLocalFile(item.file!!)
            val file = fileDownloader.saveFiles(context, link!!)
            fileDownloader.updateLocalFile(file)
        }
    }

    fun resolveTask(task: String) {

    }
}
