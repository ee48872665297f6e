/*
 * Exposes four global navigation actions for the notifications screen, each delegating to
 * MainNavDirections. The private constructor leaves the companion object as the only way in.
 */
package com.gallarel.lumston.vivalinq.ui.notifications

import androidx.navigation.NavDirections

import com.gallarel.lumston.vivalinq.MainNavDirections

class NotificationsFragmentDirections private constructor() {
    companion object {
        fun toGeneralConfigurations(): NavDirections = MainNavDirections.toGeneralConfigurations()

        fun actionGlobalAddMembersFragment(): NavDirections = MainNavDirections.actionGlobalAddMembersFragment()

        fun actionGlobalSinglePageFormat(): NavDirections = MainNavDirections.actionGlobalSinglePageFormat()

        fun actionGlobalFormatPagerFragment(): NavDirections = MainNavDirections.actionGlobalFormatPagerFragment()
    }
}
