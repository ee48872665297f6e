/*
 * Navigation directions for the format tabs screen, usable only through the companion because the
 * constructor is private. Four calls hand back MainNavDirections global actions. Two build
 * ActionOnlyNavDirections for this screen's actions to the single-page format and the format
 * pager. Those carry no arguments, so onNavigateToFormat navigates by the raw action id with its
 * own Bundle.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.stages.formats

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.gallarel.lumston.vivalinq.MainNavDirections
import com.gallarel.lumston.vivalinq.R

class FormatFlightTabsFragmentDirections private constructor() {
  companion object {
    fun toGeneralConfigurations(): NavDirections = MainNavDirections.toGeneralConfigurations()

    fun actionGlobalAddMembersFragment(): NavDirections = MainNavDirections.actionGlobalAddMembersFragment()

    fun actionGlobalSinglePageFormat(): NavDirections = MainNavDirections.actionGlobalSinglePageFormat()

    fun actionGlobalFormatPagerFragment(): NavDirections = MainNavDirections.actionGlobalFormatPagerFragment()

    fun actionFormatFlightTabsFragmentToSinglePageFormat(): NavDirections =
        ActionOnlyNavDirections(R.id.action_formatFlightTabsFragment_to_singlePageFormat)

    fun actionFormatFlightTabsFragmentToFormatPagerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_formatFlightTabsFragment_to_formatPagerFragment)
  }
}
