/*
 * Makes the four app-wide navigation actions available from this screen through its companion
 * object. Each call returns the same action as MainNavDirections, and the private constructor
 * keeps the class from being instantiated.
 */
package com.gallarel.lumston.vivalinq.ui.formats

import androidx.navigation.NavDirections
import com.gallarel.lumston.vivalinq.MainNavDirections

class SinglePageFormatDirections private constructor() {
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
