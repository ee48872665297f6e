/*
 * Exposes the global navigation actions of MainNavDirections under this fragment's name. Each call
 * returns the NavDirections the shared graph builds, and the private constructor leaves only the
 * companion functions usable.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.documents

import androidx.navigation.NavDirections
import com.gallarel.lumston.vivalinq.MainNavDirections

class SignDocumentFragmentDirections private constructor() {
  companion object {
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
