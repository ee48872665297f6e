/*
 * View property finding the scroll_container layout under a given view, at each read.
 */
package kotlinx.android.synthetic.main.fragment_new_process.view

import android.view.View
import android.widget.LinearLayout
import com.gallarel.lumston.vivalinq.R

val View.scroll_container: LinearLayout get() = findViewById(R.id.scroll_container)
