/*
 * Builds NavDirections for the navigation actions that leave the chat list. Each action that
 * belongs to the chat list wraps its action ID in ActionOnlyNavDirections and carries no
 * arguments. The last four simply return the matching global directions from MainNavDirections.
 */
package com.gallarel.lumston.vivalinq.ui.messages.chatlist

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gallarel.lumston.vivalinq.MainNavDirections
import com.gallarel.lumston.vivalinq.R

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class ChatsListFragmentDirections private constructor() {
  companion object {
    /**
     * This has no arguments, so onItemSelected instead navigates by the same action ID with a
     * bundle holding the chat.
     */
    fun actionChatsListFragmentToChatFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chatsListFragment_to_chatFragment)

    fun actionChatsListFragmentToNotificationsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chatsListFragment_to_notificationsFragment)

    fun actionChatsListFragmentToNewChatFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chatsListFragment_to_newChatFragment)

    fun actionChatsListFragmentToJoinRoomsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chatsListFragment_to_joinRoomsFragment)

    fun actionChatsListFragmentToBroadcastListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chatsListFragment_to_broadcastListFragment)

    fun actionChatsListFragmentToSelectChatFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chatsListFragment_to_selectChatFragment)

    fun actionChatsListFragmentToAffectationsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chatsListFragment_to_affectationsFragment)

    fun toGeneralConfigurations(): NavDirections = MainNavDirections.toGeneralConfigurations()

    fun actionGlobalAddMembersFragment(): NavDirections =
        MainNavDirections.actionGlobalAddMembersFragment()

    fun actionGlobalSinglePageFormat(): NavDirections =
        MainNavDirections.actionGlobalSinglePageFormat()

    fun actionGlobalFormatPagerFragment(): NavDirections =
        MainNavDirections.actionGlobalFormatPagerFragment()
  }
}
