/*
 * View properties for the participants tabs' ViewPager2 and TabLayout, found under the given view
 * on every read.
 */
package kotlinx.android.synthetic.main.fragment_participants_tabs.view

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.gallarel.lumston.vivalinq.R
import com.google.android.material.tabs.TabLayout

val View.viewPager: ViewPager2 get() = findViewById(R.id.viewPager)
val View.tabs: TabLayout get() = findViewById(R.id.tabs)
