/*
 * Supplies the navigation actions that lead away from the group-info screen. Each companion
 * function returns a NavDirections holding only an action id from R.id, with no arguments, for a
 * caller to pass to a NavController. The last four functions hand back MainNavDirections' global
 * actions, so those are also reachable from here. Only the companion is used, because the private
 * constructor stops anyone from making an instance.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.gallarel.lumston.vivalinq.MainNavDirections
import com.gallarel.lumston.vivalinq.R

class GroupInfoFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries an empty argument bundle, so every destination reached
     * through these fourteen actions gets no arguments from them. A destination that needs data
     * must get it some other way.
     */
    fun actionGroupInfoFragmentToParticipantsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_groupInfoFragment_to_participantsFragment)

    fun actionGroupInfoFragmentToTasksFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_groupInfoFragment_to_tasksFragment)

    fun actionGroupInfoFragmentToIncidentsDelaysFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_groupInfoFragment_to_incidentsDelaysFragment)

    fun actionGroupInfoFragmentToAllMediaFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_groupInfoFragment_to_allMediaFragment)

    fun actionGroupInfoFragmentToStagesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_groupInfoFragment_to_stagesFragment)

    fun actionGroupInfoFragmentToGeneralFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_groupInfoFragment_to_generalFragment)

    fun actionGroupInfoFragmentToProcessStageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_groupInfoFragment_to_processStageFragment)

    fun actionGroupInfoFragmentToSignDocumentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_groupInfoFragment_to_signDocumentFragment)

    fun actionGroupInfoFragmentToDocumentsListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_groupInfoFragment_to_documentsListFragment)

    fun actionGroupInfoFragmentToFormatsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_groupInfoFragment_to_formatsFragment)

    fun actionGroupInfoFragmentToMembershipFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_groupInfoFragment_to_membershipFragment)

    fun actionGroupInfoFragmentToGroundteamFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_groupInfoFragment_to_groundteamFragment)

    fun actionGroupInfoFragmentToPrivateFormatsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_groupInfoFragment_to_privateFormatsFragment)

    fun actionGroupInfoFragmentToParticipantsTabsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_groupInfoFragment_to_participantsTabsFragment)

    /**
     * The return type is inferred from the MainNavDirections function, so changing that function
     * also changes what this one returns. The same holds for the three delegating functions below.
     */
    fun toGeneralConfigurations() = MainNavDirections.toGeneralConfigurations()

    fun actionGlobalAddMembersFragment() = MainNavDirections.actionGlobalAddMembersFragment()

    fun actionGlobalSinglePageFormat() = MainNavDirections.actionGlobalSinglePageFormat()

    fun actionGlobalFormatPagerFragment() = MainNavDirections.actionGlobalFormatPagerFragment()
  }
}
