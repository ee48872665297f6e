/*
 * Exposes the main graph's global navigation actions to the incident info screen. Each function
 * returns whatever the matching MainNavDirections function returns.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.incident.incidentinfo

import androidx.navigation.NavDirections

import com.gallarel.lumston.vivalinq.MainNavDirections

/**
 * The private constructor means the companion functions are the only way to use this class.
 */
class IncidentInfoFragmentDirections private constructor() {
    companion object {
        fun toGeneralConfigurations(): NavDirections = MainNavDirections.toGeneralConfigurations()

        fun actionGlobalAddMembersFragment(): NavDirections = MainNavDirections.actionGlobalAddMembersFragment()

        fun actionGlobalSinglePageFormat(): NavDirections = MainNavDirections.actionGlobalSinglePageFormat()

        fun actionGlobalFormatPagerFragment(): NavDirections = MainNavDirections.actionGlobalFormatPagerFragment()
    }
}
