/*
 * Offers the navigation actions from the process stage screen as NavDirections factories. The two
 * local actions wrap their action ids and carry no arguments. The other actions forward to the
 * global actions in MainNavDirections. The private constructor leaves the companion object as the
 * only way in.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.stages.processstage

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gallarel.lumston.vivalinq.MainNavDirections
import com.gallarel.lumston.vivalinq.R

class ProcessStageFragmentDirections private constructor() {
  companion object {
    fun actionProcessStageFragmentToFormatsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_processStageFragment_to_formatsFragment)

    fun actionProcessStageFragmentToFormatFlightTabsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_processStageFragment_to_formatFlightTabsFragment)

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
