/*
 * Exposes the app-wide navigation actions of MainNavDirections under this fragment's name. Each
 * function forwards to the global action of the same name and takes no arguments. The private
 * constructor leaves the companion functions as the only way in.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.groundteam

import androidx.navigation.NavDirections
import com.gallarel.lumston.vivalinq.MainNavDirections

class GroundteamFragmentDirections private constructor() {
    companion object {
        fun toGeneralConfigurations(): NavDirections = MainNavDirections.toGeneralConfigurations()
        fun actionGlobalAddMembersFragment(): NavDirections = MainNavDirections.actionGlobalAddMembersFragment()
        fun actionGlobalSinglePageFormat(): NavDirections = MainNavDirections.actionGlobalSinglePageFormat()
        fun actionGlobalFormatPagerFragment(): NavDirections = MainNavDirections.actionGlobalFormatPagerFragment()
    }
}
