/*
 * Exposes MainNavDirections' global navigation actions under this fragment's name, and each
 * function forwards its call directly. Because the constructor is private, only the companion
 * functions can be used.
 */
package com.gallarel.lumston.vivalinq.ui.configurations

import androidx.navigation.NavDirections
import com.gallarel.lumston.vivalinq.MainNavDirections

class GeneralConfigurationsFragmentDirections private constructor() {
    companion object {
        fun toGeneralConfigurations(): NavDirections = MainNavDirections.toGeneralConfigurations()
        fun actionGlobalAddMembersFragment(): NavDirections = MainNavDirections.actionGlobalAddMembersFragment()
        fun actionGlobalSinglePageFormat(): NavDirections = MainNavDirections.actionGlobalSinglePageFormat()
        fun actionGlobalFormatPagerFragment(): NavDirections = MainNavDirections.actionGlobalFormatPagerFragment()
    }
}
