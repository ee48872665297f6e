/*
 * Pages a ViewPager2 through the given list of SinglePageFormat fragments. createFragment and
 * getItem both return the list's own instance at a position, so list order is page order.
 */
package com.gallarel.lumston.vivalinq.ui.formats.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.gallarel.lumston.vivalinq.ui.formats.SinglePageFormat

/**
 * One page per SinglePageFormat, in list order.
 */
class FormatPagerAdapter(
    lifecycle: Lifecycle,
    fm: FragmentManager,
    val items: List<SinglePageFormat>
) : FragmentStateAdapter(fm, lifecycle) {

    fun getItem(position: Int): Fragment = items[position]

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment = items[position]
}
