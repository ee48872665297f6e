package kotlinx.android.synthetic.main.fragment_tasks.view

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.gallarel.lumston.vivalinq.R
import com.google.android.material.tabs.TabLayout

/** Views of layout fragment_tasks, looked up under a view. */
val View.viewPager: ViewPager2 get() = findViewById(R.id.viewPager)
val View.tabs: TabLayout get() = findViewById(R.id.tabs)
