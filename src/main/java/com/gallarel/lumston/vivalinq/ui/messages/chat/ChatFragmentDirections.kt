/*
 * Builds the NavDirections used to leave the chat fragment. The class cannot be instantiated, so
 * callers use only the companion functions. The action-only entries wrap an action id with no
 * arguments, and the global ones delegate to MainNavDirections. Only the files action carries
 * data: it puts the Chat into a Bundle under the "chat" key.
 */
package com.gallarel.lumston.vivalinq.ui.messages.chat

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.gallarel.lumston.vivalinq.MainNavDirections
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.models.Chat

import java.io.Serializable

@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
class ChatFragmentDirections private constructor() {
    companion object {
        /**
         * This is the only direction here that takes an argument, so it needs its own
         * NavDirections class rather than ActionOnlyNavDirections.
         */
        fun actionChatFragmentToFilesFragment(chat: Chat): NavDirections = ActionChatFragmentToFilesFragment(chat)

        fun actionChatFragmentToGroupInfoFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_chatFragment_to_groupInfoFragment)

        fun actionChatFragmentToNewIncidentFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_chatFragment_to_newIncidentFragment)

        fun actionChatFragmentToTaskInfoFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_chatFragment_to_taskInfoFragment)

        fun actionChatFragmentToIncidentInfoFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_chatFragment_to_incidentInfoFragment)

        fun toGeneralConfigurations(): NavDirections = MainNavDirections.toGeneralConfigurations()

        fun actionGlobalAddMembersFragment(): NavDirections = MainNavDirections.actionGlobalAddMembersFragment()

        fun actionGlobalSinglePageFormat(): NavDirections = MainNavDirections.actionGlobalSinglePageFormat()

        fun actionGlobalFormatPagerFragment(): NavDirections = MainNavDirections.actionGlobalFormatPagerFragment()
    }

    /**
     * As a data class, two of these are equal when their Chat values are equal.
     */
    private data class ActionChatFragmentToFilesFragment(
        val chat: Chat
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_chatFragment_to_filesFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Chat's type is checked at runtime, with Parcelable tried first, then Serializable.
            // If Chat implements neither, the UnsupportedOperationException below is thrown when
            // the arguments are requested, not when the direction is built.
            if (Parcelable::class.java.isAssignableFrom(Chat::class.java)) {
                result.putParcelable("chat", this.chat as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Chat::class.java)) {
                result.putSerializable("chat", this.chat as Serializable)
            } else {
                throw UnsupportedOperationException(Chat::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }
}
