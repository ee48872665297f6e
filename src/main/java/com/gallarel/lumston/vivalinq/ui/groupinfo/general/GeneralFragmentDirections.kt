/*
 * Gives this screen its navigation targets by passing each call on to the matching global action
 * in MainNavDirections.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.general

import androidx.navigation.NavDirections
import com.gallarel.lumston.vivalinq.MainNavDirections

/**
 * The private constructor means no instance is made, so callers use only the companion functions.
 */
class GeneralFragmentDirections private constructor() {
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
