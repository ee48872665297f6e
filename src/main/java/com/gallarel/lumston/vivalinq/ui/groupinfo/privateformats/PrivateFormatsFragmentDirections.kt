/*
 * Wraps navigation action ids in NavDirections for the private formats screen. The first factory
 * makes an action-only direction that carries no arguments. The others delegate to the global
 * actions in MainNavDirections, so those global destinations can also be reached from here.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.privateformats

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gallarel.lumston.vivalinq.MainNavDirections
import com.gallarel.lumston.vivalinq.R

class PrivateFormatsFragmentDirections private constructor() {
  companion object {
    fun actionPrivateFormatsFragmentToFormatPagerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_privateFormatsFragment_to_formatPagerFragment)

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
