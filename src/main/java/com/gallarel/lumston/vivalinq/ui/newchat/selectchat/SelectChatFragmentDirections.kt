/*
 * Builds NavDirections for the select-chat screen: two actions of its own plus four global actions
 * forwarded to MainNavDirections. None of them carry arguments.
 */
package com.gallarel.lumston.vivalinq.ui.newchat.selectchat

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gallarel.lumston.vivalinq.MainNavDirections
import com.gallarel.lumston.vivalinq.R

class SelectChatFragmentDirections private constructor() {
  companion object {
    fun actionSelectChatFragmentToNewChatFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_selectChatFragment_to_newChatFragment)

    /**
     * The fragment does not use this: it navigates with the action id and a bundle that holds the
     * chat.
     */
    fun actionSelectChatFragmentToChatFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_selectChatFragment_to_chatFragment)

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
