/*
 * Room data access for tasks by room, by id or by responsible user, newest task_time first.
 * Resolving a task sets task_status 1 and stores the answer in one statement. updateTask,
 * deleteTasksByRoom and resolveTask are not suspend, so they block the calling thread.
 */
package com.gallarel.lumston.vivalinq.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.gallarel.lumston.vivalinq.data.db.entities.Task

@Dao
interface TaskDao {

    /**
     * LIKE treats % and _ as wildcards, unlike the exact room match in getMyTasksByRoom.
     */
    @Query("SELECT * FROM tasks WHERE task_room LIKE :room ORDER BY task_time DESC")
    fun getTasksByRoom(room: String): LiveData<List<Task>>

    @Query("SELECT * FROM tasks WHERE task_id = :task ORDER BY task_time DESC")
    fun getTask(task: String): LiveData<Task>

    @Query("SELECT * FROM tasks WHERE task_id = :task ORDER BY task_time DESC")
    suspend fun getTaskSync(task: String): Task

    @Query("SELECT * FROM tasks WHERE task_room = :room AND task_responsable = :responsable ORDER BY task_time DESC")
    fun getMyTasksByRoom(room: String, responsable: String): LiveData<List<Task>>

    /**
     * Returns rows changed, 0 when the task id is not stored.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateTask(task: Task): Int

    @Query("DELETE FROM tasks WHERE task_room = :room")
    fun deleteTasksByRoom(room: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveTask(task: Task): Long

    @Query("UPDATE tasks SET task_status = 1, task_answer = :answer WHERE task_id = :task")
    fun resolveTask(task: String, answer: String)

}
