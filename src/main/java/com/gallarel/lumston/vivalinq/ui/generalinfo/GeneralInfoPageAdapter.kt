/*
 * Serves a pager with pages taken by position from the supplied list, titling position 1
 * "Asientos" and every other position "Info".
 */
package com.gallarel.lumston.vivalinq.ui.generalinfo

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class GeneralInfoPageAdapter(fm: FragmentManager, val fragments: List<Fragment>) :
  FragmentStatePagerAdapter(fm) {
  // the number of pages
  private val NUM_ITEMS = 2

  override fun getItem(position: Int): Fragment {
    return fragments[position]
  }

  override fun getPageTitle(position: Int): CharSequence {
    return if(position == 1) "Asientos" else "Info"
  }

  /**
   * The count stays two whatever the list size, so a shorter list throws in getItem.
   */
  override fun getCount(): Int {
    return NUM_ITEMS
  }
}
