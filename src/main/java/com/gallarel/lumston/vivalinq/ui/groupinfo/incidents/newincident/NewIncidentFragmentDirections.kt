/*
 * Gives the new-incident screen named navigation actions. Each of the four companion functions
 * forwards to the global action of the same name in MainNavDirections. The private constructor
 * leaves the companion functions as the only way in.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.newincident

import androidx.navigation.NavDirections
import com.gallarel.lumston.vivalinq.MainNavDirections

class NewIncidentFragmentDirections private constructor() {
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
