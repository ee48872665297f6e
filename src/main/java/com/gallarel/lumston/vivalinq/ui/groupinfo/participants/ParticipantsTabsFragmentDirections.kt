/*
 * Holds the navigation factories for ParticipantsTabsFragment. It has no actions of its own, so
 * each function only forwards to the matching global action in MainNavDirections.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.participants

import androidx.navigation.NavDirections

import com.gallarel.lumston.vivalinq.MainNavDirections

class ParticipantsTabsFragmentDirections private constructor() {
    companion object {
        fun toGeneralConfigurations(): NavDirections = MainNavDirections.toGeneralConfigurations()

        fun actionGlobalAddMembersFragment(): NavDirections = MainNavDirections.actionGlobalAddMembersFragment()

        fun actionGlobalSinglePageFormat(): NavDirections = MainNavDirections.actionGlobalSinglePageFormat()

        fun actionGlobalFormatPagerFragment(): NavDirections = MainNavDirections.actionGlobalFormatPagerFragment()
    }
}
