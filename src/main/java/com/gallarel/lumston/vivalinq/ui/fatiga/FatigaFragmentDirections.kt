/*
 * Gives a typed NavDirections for the action from the Fatiga list to the format pager. It carries
 * no arguments, so FatigaFragment navigates by action id with its own bundle instead.
 */
package com.gallarel.lumston.vivalinq.ui.fatiga

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gallarel.lumston.vivalinq.R

class FatigaFragmentDirections private constructor() {
    companion object {
        fun actionFatigaFragmentToFormatPagerFragment2(): NavDirections = ActionOnlyNavDirections(R.id.action_fatigaFragment_to_formatPagerFragment2)
    }
}
