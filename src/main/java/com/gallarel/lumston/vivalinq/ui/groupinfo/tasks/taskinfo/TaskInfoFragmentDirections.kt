/*
 * Exposes global navigation actions for the task-info screen by delegating each call to
 * MainNavDirections, so callers get the same NavDirections the shared graph defines; the private
 * constructor leaves only the companion functions usable.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.taskinfo

import androidx.navigation.NavDirections
import com.gallarel.lumston.vivalinq.MainNavDirections

class TaskInfoFragmentDirections private constructor() {
    companion object {
        fun toGeneralConfigurations(): NavDirections = MainNavDirections.toGeneralConfigurations()

        fun actionGlobalAddMembersFragment(): NavDirections = MainNavDirections.actionGlobalAddMembersFragment()
        fun actionGlobalSinglePageFormat(): NavDirections = MainNavDirections.actionGlobalSinglePageFormat()
        fun actionGlobalFormatPagerFragment(): NavDirections = MainNavDirections.actionGlobalFormatPagerFragment()

    }
}
