/*
 * Holds the navigation actions available from the broadcast list. The global ones are delegated to
 * MainNavDirections, and two local actions lead to creating a broadcast or opening one. Only the
 * companion functions can be reached, since the constructor is private.
 */
package com.gallarel.lumston.vivalinq.ui.messages.broadcast.broadcastlist

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.gallarel.lumston.vivalinq.MainNavDirections
import com.gallarel.lumston.vivalinq.R

class BroadcastListFragmentDirections private constructor() {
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

        fun actionBroadcastListFragmentToNewBroadcastFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_broadcastListFragment_to_newBroadcastFragment)

        /**
         * ActionOnlyNavDirections carries the action id with no arguments, so a selected Broadcast
         * has to travel in a separate bundle, as BroadcastListFragment does.
         */
        fun actionBroadcastListFragmentToBroadcastFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_broadcastListFragment_to_broadcastFragment)
    }
}
