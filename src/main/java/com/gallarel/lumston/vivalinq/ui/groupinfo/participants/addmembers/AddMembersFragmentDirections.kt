/*
 * Gives this screen its navigation actions by forwarding each one, without arguments, to
 * MainNavDirections. The private constructor leaves the companion functions as the only way to use
 * it.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.participants.addmembers

import androidx.navigation.NavDirections
import com.gallarel.lumston.vivalinq.MainNavDirections

class AddMembersFragmentDirections private constructor() {
  companion object {
    public fun toGeneralConfigurations(): NavDirections =
        MainNavDirections.toGeneralConfigurations()

    public fun actionGlobalAddMembersFragment(): NavDirections =
        MainNavDirections.actionGlobalAddMembersFragment()

    public fun actionGlobalSinglePageFormat(): NavDirections =
        MainNavDirections.actionGlobalSinglePageFormat()

    public fun actionGlobalFormatPagerFragment(): NavDirections =
        MainNavDirections.actionGlobalFormatPagerFragment()
  }
}
