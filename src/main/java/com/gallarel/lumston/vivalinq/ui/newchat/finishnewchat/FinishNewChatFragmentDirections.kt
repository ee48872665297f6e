/*
 * Navigation actions available from the finish screen. One local action leads to the chats list,
 * and the other four forward to the matching global actions in MainNavDirections.
 */
package com.gallarel.lumston.vivalinq.ui.newchat.finishnewchat

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gallarel.lumston.vivalinq.MainNavDirections
import com.gallarel.lumston.vivalinq.R

/**
 * The private constructor means the actions can only be reached through the companion object.
 */
class FinishNewChatFragmentDirections private constructor() {
    companion object {
        fun actionFinishNewChatFragmentToChatsListFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_finishNewChatFragment_to_chatsListFragment)
        fun toGeneralConfigurations(): NavDirections = MainNavDirections.toGeneralConfigurations()
        fun actionGlobalAddMembersFragment(): NavDirections = MainNavDirections.actionGlobalAddMembersFragment()
        fun actionGlobalSinglePageFormat(): NavDirections = MainNavDirections.actionGlobalSinglePageFormat()
        fun actionGlobalFormatPagerFragment(): NavDirections = MainNavDirections.actionGlobalFormatPagerFragment()
    }
}
