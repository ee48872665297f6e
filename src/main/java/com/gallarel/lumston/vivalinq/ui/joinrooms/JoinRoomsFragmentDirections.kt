/*
 * Offers the app's global navigation actions under this fragment's name, with each function
 * returning the matching MainNavDirections action. The private constructor leaves only the
 * companion functions.
 */
package com.gallarel.lumston.vivalinq.ui.joinrooms

import androidx.navigation.NavDirections
import com.gallarel.lumston.vivalinq.MainNavDirections

class JoinRoomsFragmentDirections private constructor() {

    companion object {
        fun toGeneralConfigurations(): NavDirections = MainNavDirections.toGeneralConfigurations()

        fun actionGlobalAddMembersFragment(): NavDirections = MainNavDirections.actionGlobalAddMembersFragment()

        fun actionGlobalSinglePageFormat(): NavDirections = MainNavDirections.actionGlobalSinglePageFormat()

        fun actionGlobalFormatPagerFragment(): NavDirections = MainNavDirections.actionGlobalFormatPagerFragment()
    }
}
