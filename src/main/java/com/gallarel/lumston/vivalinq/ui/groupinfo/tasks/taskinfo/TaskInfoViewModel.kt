/*
 * Holds the task-info screen state for data binding and forwards task lookups to the local
 * repository. Views bind to the plain string fields, and because the class implements Observable
 * itself, bound views refresh only after notifyChange or notifyPropertyChanged is called; clicks
 * go out through taskInfoListener, and downloads run inside Coroutines.io.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.taskinfo

import android.content.Context
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.gallarel.lumston.vivalinq.data.db.entities.File
import com.gallarel.lumston.vivalinq.data.db.entities.Task
import com.gallarel.lumston.vivalinq.data.repositories.local.TaskLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.TaskRepository
import com.gallarel.lumston.vivalinq.util.Coroutines
import com.gallarel.lumston.vivalinq.util.FileDownloader

class TaskInfoViewModel(
    val taskLocalRespo: TaskLRepository,
    val taskRemoteRepo: TaskRepository,
    val fileDownloader: FileDownloader
) : ViewModel(), Observable {

    /**
     * Registry of binding callbacks that the generated binding adds and removes; both notify
     * methods dispatch through it.
     */
    private val callbacks = PropertyChangeRegistry()

    var taskInfoListener: TasksInfoListener? = null

    var name: String = "HOLAAAA"
    var date: String = ""
    var location: String = ""
    var responsableName: String? = ""
    var createdAt: String? = ""
    var createdByName: String? = ""
    var task: Task? = null

    fun getTask(task: String) = taskLocalRespo.getTask(task)
    fun getTaskWithFiles(lifeCycle: LifecycleOwner, task: String) =
        taskLocalRespo.getTaskWithFiles(lifeCycle, task)

    fun onResolveClick(view: View) {
        // Does nothing when no listener is attached, because the call is null-safe.
        taskInfoListener?.onResolveClick()
    }

    fun download(context: Context, file: File) {
        Coroutines.io {
            try {
                val downloadedFile = fileDownloader.saveFiles(context, file)
            } catch (e: Exception) {
                // Download failures are ignored
            }
        }
    }


    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        callbacks.remove(callback)
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        callbacks.add(callback)
    }

    /**
     * Field id 0 tells data binding that every bound property changed, so all bound expressions
     * re-read their values.
     */
    fun notifyChange() {
        callbacks.notifyCallbacks(this, 0, null)
    }

    fun notifyPropertyChanged(fieldId: Int) {
        callbacks.notifyCallbacks(this, fieldId, null)
    }

}
