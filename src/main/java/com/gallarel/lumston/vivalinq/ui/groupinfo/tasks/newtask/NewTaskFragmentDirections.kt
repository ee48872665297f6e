/*
 * Navigation shortcuts for the new-task screen, each delegating to the matching global action on
 * MainNavDirections and returning its NavDirections unchanged.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.newtask

import androidx.navigation.NavDirections

import com.gallarel.lumston.vivalinq.MainNavDirections

/**
 * The private constructor means it is used only through the companion functions.
 */
class NewTaskFragmentDirections private constructor() {
    companion object {
        fun toGeneralConfigurations(): NavDirections = MainNavDirections.toGeneralConfigurations()
        fun actionGlobalAddMembersFragment(): NavDirections = MainNavDirections.actionGlobalAddMembersFragment()
        fun actionGlobalSinglePageFormat(): NavDirections = MainNavDirections.actionGlobalSinglePageFormat()
        fun actionGlobalFormatPagerFragment(): NavDirections = MainNavDirections.actionGlobalFormatPagerFragment()
    }
}
