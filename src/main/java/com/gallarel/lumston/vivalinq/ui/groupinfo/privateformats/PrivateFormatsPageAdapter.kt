/*
 * Feeds a ViewPager2 from a fragment list built by the caller. The count is the list size, and
 * each position returns the prebuilt instance, so fields set on it beforehand are kept.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.privateformats

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class PrivateFormatsPageAdapter(
    lifecycle: Lifecycle,
    fm: FragmentManager,
    val fragments: List<Fragment>
): FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount(): Int {
        return fragments.count()
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
