/*
 * Fragment properties for the format pager's ViewPager2 and TabLayout.
 */
package kotlinx.android.synthetic.main.fragment_format_pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.gallarel.lumston.vivalinq.R
import com.google.android.material.tabs.TabLayout

/**
 * view!! throws before onCreateView or after the view is destroyed.
 */
val Fragment.viewPager: ViewPager2 get() = view!!.findViewById(R.id.viewPager)
val Fragment.tabs: TabLayout get() = view!!.findViewById(R.id.tabs)
