/*
 * Callback through which task pages ask to open a task by its id.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.tasks

interface TasksListener {
    fun onNavigateToTaskInfo(task: String)
}
