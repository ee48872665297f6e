/*
 * Pager adapter over a fixed list of already built fragments. createFragment and getItem both
 * return the entry at the position, so the list order sets the tab order and its size sets the
 * page count.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.tasks

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class TasksPageAdapter(
    lifecycle: Lifecycle,
    fm: FragmentManager,
    val fragments: List<Fragment>
) : FragmentStateAdapter(fm, lifecycle) {

    fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
