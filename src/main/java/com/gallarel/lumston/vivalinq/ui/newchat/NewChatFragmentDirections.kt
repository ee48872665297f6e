/*
 * Builds NavDirections for leaving the new-chat screen. The local action to the finish screen is
 * an ActionOnlyNavDirections, which carries no arguments, so the fragment passes the selected
 * users in its own bundle. The other builders delegate to global actions in MainNavDirections.
 */
package com.gallarel.lumston.vivalinq.ui.newchat

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gallarel.lumston.vivalinq.MainNavDirections
import com.gallarel.lumston.vivalinq.R

class NewChatFragmentDirections private constructor() {
    companion object {
        fun actionNewChatFragmentToFinishNewChatFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_newChatFragment_to_finishNewChatFragment)
        fun toGeneralConfigurations(): NavDirections = MainNavDirections.toGeneralConfigurations()
        fun actionGlobalAddMembersFragment(): NavDirections =
            MainNavDirections.actionGlobalAddMembersFragment()
        fun actionGlobalSinglePageFormat(): NavDirections =
            MainNavDirections.actionGlobalSinglePageFormat()
        fun actionGlobalFormatPagerFragment(): NavDirections =
            MainNavDirections.actionGlobalFormatPagerFragment()
    }
}
