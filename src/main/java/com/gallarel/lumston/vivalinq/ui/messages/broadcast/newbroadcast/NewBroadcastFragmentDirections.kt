/*
 * Exposes four global navigation actions under this fragment's name, each just delegating to the
 * matching MainNavDirections factory; the private constructor means callers use only the companion
 * functions.
 */
package com.gallarel.lumston.vivalinq.ui.messages.broadcast.newbroadcast

import androidx.navigation.NavDirections
import com.gallarel.lumston.vivalinq.MainNavDirections

class NewBroadcastFragmentDirections private constructor() {
    companion object {
        fun toGeneralConfigurations(): NavDirections = MainNavDirections.toGeneralConfigurations()

        fun actionGlobalAddMembersFragment(): NavDirections = MainNavDirections.actionGlobalAddMembersFragment()

        fun actionGlobalSinglePageFormat(): NavDirections = MainNavDirections.actionGlobalSinglePageFormat()

        fun actionGlobalFormatPagerFragment(): NavDirections = MainNavDirections.actionGlobalFormatPagerFragment()
    }
}
