/*
 * Navigation directions for this fragment. Each factory delegates to the matching global action in
 * MainNavDirections, so it leads to the same destination that action reaches from anywhere in the
 * main graph.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.newdelay

import androidx.navigation.NavDirections

import com.gallarel.lumston.vivalinq.MainNavDirections

class NewDelayFragmentDirections private constructor() {
    companion object {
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
