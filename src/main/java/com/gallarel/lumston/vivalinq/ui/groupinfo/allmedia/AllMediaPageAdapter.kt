/*
 * Fills AllMediaFragment's ViewPager from a given list of page fragments and gives each page its
 * tab title.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.allmedia

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class AllMediaPageAdapter(
    fm: FragmentManager,
    /**
     * A list of the fragments to display
     */
    val fragments: List<Fragment>

) : FragmentStatePagerAdapter(fm){
    override fun getItem(position: Int): Fragment = fragments[position]
    /**
     * Any position other than 1 or 2 falls through to "Media", and that includes position 0.
     */
    override fun getPageTitle(position: Int): CharSequence =
        when (position) {
            2 ->  "Documentos"
            1 ->  "Links"
            else -> {
                "Media"
            }
        }
    /**
     * The count is fixed at 3 whatever the list holds, so fragments must have at least three
     * entries because getItem indexes it directly. Any entries past the third are never shown.
     */
    override fun getCount(): Int = 3

}
