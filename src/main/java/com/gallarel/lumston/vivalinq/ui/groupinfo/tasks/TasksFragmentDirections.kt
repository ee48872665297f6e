/*
 * Builds NavDirections for the tasks screen. Two of them are argument-free actions to task info
 * and new task, while the other four return the global directions from MainNavDirections. The
 * fragment itself navigates by action id with a hand-built bundle instead of these.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.tasks

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gallarel.lumston.vivalinq.MainNavDirections
import com.gallarel.lumston.vivalinq.R

class TasksFragmentDirections private constructor() {
  companion object {
    fun actionTasksFragmentToTaskInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tasksFragment_to_taskInfoFragment)

    fun actionTasksFragmentToNewTaskFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tasksFragment_to_newTaskFragment)

    fun toGeneralConfigurations(): NavDirections =
        MainNavDirections.toGeneralConfigurations()

    fun actionGlobalAddMembersFragment(): NavDirections =
        MainNavDirections.actionGlobalAddMembersFragment()

    fun actionGlobalSinglePageFormat(): NavDirections =
        MainNavDirections.actionGlobalSinglePageFormat()

    fun actionGlobalFormatPagerFragment(): NavDirections =
        MainNavDirections.actionGlobalFormatPagerFragment()
  }
}
