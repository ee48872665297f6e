/*
 * Provides this fragment's navigation actions by forwarding each companion function to the
 * matching global action in MainNavDirections. The private constructor makes the companion the
 * only way in.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.stages.newprocess

import androidx.navigation.NavDirections

import com.gallarel.lumston.vivalinq.MainNavDirections

class NewProcessFragmentDirections private constructor() {
  companion object {
    fun toGeneralConfigurations(): NavDirections = MainNavDirections.toGeneralConfigurations()

    fun actionGlobalAddMembersFragment(): NavDirections =
        MainNavDirections.actionGlobalAddMembersFragment()

    fun actionGlobalSinglePageFormat(): NavDirections = MainNavDirections.actionGlobalSinglePageFormat()

    fun actionGlobalFormatPagerFragment(): NavDirections = MainNavDirections.actionGlobalFormatPagerFragment()
  }
}
