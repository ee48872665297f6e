/*
 * Offers, for the all-media screen, the four global navigation actions from MainNavDirections.
 * Each function just returns that class's result, and the class cannot be instantiated.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.allmedia

import com.gallarel.lumston.vivalinq.MainNavDirections

class AllMediaFragmentDirections private constructor() {
  companion object {
    fun toGeneralConfigurations() = MainNavDirections.toGeneralConfigurations()

    fun actionGlobalAddMembersFragment() = MainNavDirections.actionGlobalAddMembersFragment()

    fun actionGlobalSinglePageFormat() = MainNavDirections.actionGlobalSinglePageFormat()

    fun actionGlobalFormatPagerFragment() = MainNavDirections.actionGlobalFormatPagerFragment()
  }
}
