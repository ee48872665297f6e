/*
 * Callback the task-info view model invokes when resolve is clicked.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.taskinfo

interface TasksInfoListener {
    fun onResolveClick()
}
