/*
 * Exposes the navigation graph's global actions for this screen by delegating each function to
 * MainNavDirections. Callers therefore get the same NavDirections as from any other screen. The
 * private constructor leaves the companion functions as the only way to use the class.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.participants.requests

import androidx.navigation.NavDirections
import com.gallarel.lumston.vivalinq.MainNavDirections

class ParticipantsRequestsFragmentDirections private constructor() {
    companion object {
        fun toGeneralConfigurations(): NavDirections {
            return MainNavDirections.toGeneralConfigurations()
        }

        fun actionGlobalAddMembersFragment(): NavDirections {
            return MainNavDirections.actionGlobalAddMembersFragment()
        }

        fun actionGlobalSinglePageFormat(): NavDirections {
            return MainNavDirections.actionGlobalSinglePageFormat()
        }

        fun actionGlobalFormatPagerFragment(): NavDirections {
            return MainNavDirections.actionGlobalFormatPagerFragment()
        }
    }
}
