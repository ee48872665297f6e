/*
 * Provides typed NavDirections for leaving the format pager. The one local action goes to the
 * chats list and carries no arguments. The global actions are forwarded unchanged to
 * MainNavDirections.
 */
package com.gallarel.lumston.vivalinq.ui.formats.pager

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gallarel.lumston.vivalinq.MainNavDirections
import com.gallarel.lumston.vivalinq.R

/**
 * The constructor is private, so these directions are reached only through the companion
 * functions.
 */
class FormatPagerFragmentDirections private constructor() {
  companion object {
    fun actionFormatPagerFragmentToChatsListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_formatPagerFragment_to_chatsListFragment)

    fun toGeneralConfigurations(): NavDirections = MainNavDirections.toGeneralConfigurations()

    fun actionGlobalAddMembersFragment(): NavDirections =
        MainNavDirections.actionGlobalAddMembersFragment()

    fun actionGlobalSinglePageFormat(): NavDirections =
        MainNavDirections.actionGlobalSinglePageFormat()

    fun actionGlobalFormatPagerFragment(): NavDirections =
        MainNavDirections.actionGlobalFormatPagerFragment()
  }
}
