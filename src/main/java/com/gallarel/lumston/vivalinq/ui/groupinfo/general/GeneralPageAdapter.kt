/*
 * Feeds a ViewPager a fixed list of prebuilt fragments and returns the stored instances by
 * position. Page titles come from each fragment's fragment_title field, which is read through a
 * cast. Position 0 must be an InfoFragment and every other position a SeatFragment.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.general

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.gallarel.lumston.vivalinq.ui.generalinfo.info.InfoFragment
import com.gallarel.lumston.vivalinq.ui.groupinfo.general.seat.SeatFragment

class GeneralPageAdapter(
    fm: FragmentManager,
    val fragments: List<Fragment>
) : FragmentStatePagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * If the list is in another order, the cast throws ClassCastException.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return if (position == 0) {
            (fragments[position] as InfoFragment).fragment_title
        } else {
            (fragments[position] as SeatFragment).fragment_title
        }
    }
}
