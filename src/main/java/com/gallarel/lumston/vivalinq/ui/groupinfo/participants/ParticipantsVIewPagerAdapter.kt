/*
 * Gives ViewPager2 a fixed list of fragments that was built in advance. The page count is the list
 * size, and createFragment returns the instance already at that index instead of making a new one.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.participants

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ParticipantsVIewPagerAdapter(lifecycle: Lifecycle, fm: FragmentManager, val fragments: List<Fragment> ): FragmentStateAdapter(fm, lifecycle) {
    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
