/*
 * Reads and writes tasks through the task and file DAOs of AppDatabase. Most methods pass straight
 * to a DAO. getTaskWithFiles chains them: it observes the task LiveData, loads the referenced
 * files and evidence on an IO coroutine, then posts the filled task on the main thread into a
 * separate LiveData.
 */
package com.gallarel.lumston.vivalinq.data.repositories.local

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.gallarel.lumston.vivalinq.data.db.AppDatabase
import com.gallarel.lumston.vivalinq.data.db.entities.File
import com.gallarel.lumston.vivalinq.data.db.entities.Task
import com.gallarel.lumston.vivalinq.util.Coroutines

class TaskLRepository(val db:AppDatabase) {


    suspend fun saveTask(task:Task) { db.getTasksDao().saveTask(task) }
    fun getTask(task:String): LiveData<Task> = db.getTasksDao().getTask(task)

    /**
     * Each call adds a new observer tied to lifeCycle, so every emission of the task reruns the
     * file lookup until that owner is destroyed.
     */
    fun getTaskWithFiles(lifeCycle: LifecycleOwner, task:String):LiveData<Task> {
        val livedata:MutableLiveData<Task> by lazy {
            MutableLiveData<Task>()
        }
        val data = getTask(task)
        data.observe(lifeCycle,
        Observer {
            Coroutines.io {
                // files and evidence are only attached when the task references files
                it.filesIds?.let { filesIds ->
                    val files = getFilesSync(filesIds)
                    if(it.evidence != null)
                        it.evidenceFile = db.getFileDao().getFile(it.evidence!!)
                    // The entity is filled in place, so the value emitted below is the same
                    // instance the source LiveData delivered.
                    it.files = files
                }
                // LiveData.value may only be set on the main thread, hence the switch back from
                // IO.
                Coroutines.main {
                    livedata.value = it
                }
            }
        })
        return livedata
    }

    suspend fun getFilesSync(files:List<String>):List<File> = db.getFileDao().getFilesFromListSync(files)


    suspend fun getTaskSync(task:String):Task = db.getTasksDao().getTaskSync(task)

    fun getTasksByRoom(room:String):LiveData<List<Task>> = db.getTasksDao().getTasksByRoom(room)
    fun getMyTasksInRoom(room:String,responsable:String):LiveData<List<Task>> = db.getTasksDao().getMyTasksByRoom(room,responsable)
    fun updateTask(task:Task) = db.getTasksDao().updateTask(task)
    fun resolveTask(task:String, answer:String) = db.getTasksDao().resolveTask(task,answer)




}
