/*
 * Supplies the NavDirections used to leave the incidents-and-delays screen. The three
 * screen-specific actions wrap navigation-graph action ids in ActionOnlyNavDirections, which carry
 * no arguments. The others forward to MainNavDirections, so global destinations can be reached
 * through this same companion object.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.incidents

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.gallarel.lumston.vivalinq.MainNavDirections
import com.gallarel.lumston.vivalinq.R

/**
 * The private constructor leaves the companion object as the only way to use this class.
 */
class IncidentsDelaysFragmentDirections private constructor() {
  companion object {
    fun actionIncidentsDelaysFragmentToNewIncidentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_incidentsDelaysFragment_to_newIncidentFragment)

    fun actionIncidentsDelaysFragmentToNewDelayFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_incidentsDelaysFragment_to_newDelayFragment)

    fun actionIncidentsDelaysFragmentToIncidentInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_incidentsDelaysFragment_to_incidentInfoFragment)

    fun toGeneralConfigurations(): NavDirections = MainNavDirections.toGeneralConfigurations()

    fun actionGlobalAddMembersFragment(): NavDirections =
        MainNavDirections.actionGlobalAddMembersFragment()

    fun actionGlobalSinglePageFormat(): NavDirections =
        MainNavDirections.actionGlobalSinglePageFormat()

    fun actionGlobalFormatPagerFragment(): NavDirections =
        MainNavDirections.actionGlobalFormatPagerFragment()
  }
}
