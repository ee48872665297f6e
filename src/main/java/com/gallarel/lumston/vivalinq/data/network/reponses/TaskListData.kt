/*
 * Pairs a task with its evidence file, as one entry of a task list.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

import com.gallarel.lumston.vivalinq.data.db.entities.File
import com.gallarel.lumston.vivalinq.data.db.entities.Task

data class TaskListData(val task: Task?, val evidence: File?)
