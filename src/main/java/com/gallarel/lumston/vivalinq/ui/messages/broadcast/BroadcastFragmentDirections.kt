/*
 * Supplies the navigation actions for the broadcast screen. Four functions forward to
 * MainNavDirections for the app-wide global actions, and one wraps a local action id. Every
 * function sits on the companion object, and the private constructor stops the holder from being
 * instantiated.
 */
package com.gallarel.lumston.vivalinq.ui.messages.broadcast

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.gallarel.lumston.vivalinq.MainNavDirections
import com.gallarel.lumston.vivalinq.R

class BroadcastFragmentDirections private constructor() {
    companion object {
        fun actionGlobalAddMembersFragment(): NavDirections {
            return MainNavDirections.actionGlobalAddMembersFragment()
        }
        fun actionGlobalFormatPagerFragment(): NavDirections {
            return MainNavDirections.actionGlobalFormatPagerFragment()
        }
        fun actionGlobalSinglePageFormat(): NavDirections {
            return MainNavDirections.actionGlobalSinglePageFormat()
        }
        fun toGeneralConfigurations(): NavDirections {
            return MainNavDirections.toGeneralConfigurations()
        }

        /**
         * Carries only the action id and passes no arguments to the options screen.
         */
        fun actionBroadcastFragmentToBroadcastOptionsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_broadcastFragment_to_broadcastOptionsFragment)
    }
}
