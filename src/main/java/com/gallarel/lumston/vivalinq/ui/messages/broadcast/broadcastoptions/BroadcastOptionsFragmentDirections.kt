/*
 * Gives this screen its navigation directions; each of the four functions returns the matching
 * global action from MainNavDirections unchanged, and the private constructor makes the companion
 * the only entry point.
 */
package com.gallarel.lumston.vivalinq.ui.messages.broadcast.broadcastoptions

import androidx.navigation.NavDirections

import com.gallarel.lumston.vivalinq.MainNavDirections

class BroadcastOptionsFragmentDirections private constructor() {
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
