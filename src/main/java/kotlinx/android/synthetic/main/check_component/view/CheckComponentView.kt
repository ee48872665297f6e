/*
 * View properties for the check component's checkbox, texts and loader, found under the given view
 * anew on every read.
 */
package kotlinx.android.synthetic.main.check_component.view

import android.view.View
import android.widget.CheckBox
import android.widget.ProgressBar
import android.widget.TextView
import com.gallarel.lumston.vivalinq.R

val View.check: CheckBox get() = findViewById(R.id.check)
val View.answered_txt: TextView get() = findViewById(R.id.answered_txt)
val View.loader: ProgressBar get() = findViewById(R.id.loader)
val View.question_txt: TextView get() = findViewById(R.id.question_txt)
