/*
 * Holds navigation directions for global actions; the private constructor leaves the companion
 * functions as the only entry point.
 */
package com.gallarel.lumston.vivalinq

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class MainNavDirections private constructor() {
    companion object {
        /**
         * Each function wraps one action id in ActionOnlyNavDirections, which carries no arguments
         * to the destination.
         */
        fun actionGlobalAddMembersFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_addMembersFragment)
        fun actionGlobalSinglePageFormat(): NavDirections = ActionOnlyNavDirections(R.id.action_global_singlePageFormat)
        fun actionGlobalFormatPagerFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_formatPagerFragment)
        fun toGeneralConfigurations(): NavDirections = ActionOnlyNavDirections(R.id.toGeneralConfigurations)
    }
}
