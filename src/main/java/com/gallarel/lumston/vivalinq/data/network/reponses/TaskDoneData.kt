/*
 * Bundles a done record, its task, a list of task entries and an evidence file.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

import com.gallarel.lumston.vivalinq.data.db.entities.File
import com.gallarel.lumston.vivalinq.data.db.entities.Task

data class TaskDoneData(
    val taskDone: TaskDone?,
    val task: Task?,
    val tasks: List<TaskListData>?,
    val evidence: File?
)
