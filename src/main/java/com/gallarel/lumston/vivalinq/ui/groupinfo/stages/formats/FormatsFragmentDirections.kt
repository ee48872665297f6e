/*
 * Supplies NavDirections without arguments for leaving the formats screen. Two actions belong to
 * this screen, and four return the matching global actions from MainNavDirections. The private
 * constructor leaves only the companion functions for use. The fragment itself reaches the pager
 * by action id with its own bundle.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.stages.formats

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gallarel.lumston.vivalinq.MainNavDirections
import com.gallarel.lumston.vivalinq.R

class FormatsFragmentDirections private constructor() {
    companion object {
        fun actionFormatsFragmentToSinglePageFormat(): NavDirections =
                ActionOnlyNavDirections(R.id.action_formatsFragment_to_singlePageFormat)
        fun actionFormatsFragmentToFormatPagerFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_formatsFragment_to_formatPagerFragment)
        fun toGeneralConfigurations(): NavDirections = MainNavDirections.toGeneralConfigurations()
        fun actionGlobalAddMembersFragment(): NavDirections = MainNavDirections.actionGlobalAddMembersFragment()
        fun actionGlobalSinglePageFormat(): NavDirections = MainNavDirections.actionGlobalSinglePageFormat()
        fun actionGlobalFormatPagerFragment(): NavDirections = MainNavDirections.actionGlobalFormatPagerFragment()
    }
}
