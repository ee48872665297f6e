/*
 * Exposes the global navigation actions of MainNavDirections under this fragment's directions
 * class; each function returns the matching MainNavDirections action unchanged.
 */
package com.gallarel.lumston.vivalinq.ui.affectations

import androidx.navigation.NavDirections
import com.gallarel.lumston.vivalinq.MainNavDirections

/**
 * The private constructor means the class is used only through its companion functions.
 */
class AffectationsFragmentDirections private constructor() {
  companion object {
    fun toGeneralConfigurations(): NavDirections = MainNavDirections.toGeneralConfigurations()

    fun actionGlobalAddMembersFragment(): NavDirections =
        MainNavDirections.actionGlobalAddMembersFragment()

    fun actionGlobalSinglePageFormat(): NavDirections =
        MainNavDirections.actionGlobalSinglePageFormat()

    fun actionGlobalFormatPagerFragment(): NavDirections =
        MainNavDirections.actionGlobalFormatPagerFragment()
  }
}
