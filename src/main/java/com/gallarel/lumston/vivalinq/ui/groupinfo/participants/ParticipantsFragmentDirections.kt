/*
 * Holds the navigation factories for ParticipantsFragment. Its two local actions come back as
 * argument-less ActionOnlyNavDirections, and every other factory forwards to the matching global
 * action in MainNavDirections. ParticipantsFragment itself navigates by action id with its own
 * bundle.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.participants

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.gallarel.lumston.vivalinq.MainNavDirections
import com.gallarel.lumston.vivalinq.R

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class ParticipantsFragmentDirections private constructor() {
    companion object {
        fun actionParticipantsFragmentToParticipantsRequestsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_participantsFragment_to_participantsRequestsFragment)

        fun actionParticipantsFragmentToAddMembersFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_participantsFragment_to_addMembersFragment)

        fun toGeneralConfigurations(): NavDirections = MainNavDirections.toGeneralConfigurations()

        fun actionGlobalAddMembersFragment(): NavDirections = MainNavDirections.actionGlobalAddMembersFragment()

        fun actionGlobalSinglePageFormat(): NavDirections = MainNavDirections.actionGlobalSinglePageFormat()

        fun actionGlobalFormatPagerFragment(): NavDirections = MainNavDirections.actionGlobalFormatPagerFragment()
    }
}
