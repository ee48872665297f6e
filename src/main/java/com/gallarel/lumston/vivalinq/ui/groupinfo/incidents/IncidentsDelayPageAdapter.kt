/*
 * Feeds a ViewPager2 a prebuilt list of page fragments, using the host's fragment manager and
 * lifecycle. createFragment and getFragment return the same list entry. The item count is fixed at
 * two, so the list must hold at least two fragments.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.incidents

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class IncidentsDelayPageAdapter(
    lifecycle: Lifecycle, fm: FragmentManager,
    val fragments: List<Fragment>
) : FragmentStateAdapter(fm,lifecycle) {
    fun getFragment(position: Int):Fragment{
        return fragments[position]
    }
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return 2
    }
}
