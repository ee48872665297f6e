/*
 * Wraps navigation action ids in NavDirections for the stages screen. The first three factories
 * make action-only directions to the single-page format, new-process and process-stage
 * destinations, and these carry no arguments. When StagesFragment needs to pass the room or the
 * process, it navigates by id with a Bundle instead. The remaining factories delegate to the
 * global actions in MainNavDirections.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.stages

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gallarel.lumston.vivalinq.MainNavDirections
import com.gallarel.lumston.vivalinq.R

class StagesFragmentDirections private constructor() {
  companion object {
    fun actionStagesFragmentToSinglePageFormat(): NavDirections =
        ActionOnlyNavDirections(R.id.action_stagesFragment_to_singlePageFormat)

    fun actionStagesFragmentToNewProcessFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_stagesFragment_to_newProcessFragment)

    fun actionStagesFragmentToProcessStageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_stagesFragment_to_processStageFragment)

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
