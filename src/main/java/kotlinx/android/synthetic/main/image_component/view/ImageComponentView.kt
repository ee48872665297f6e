/*
 * View properties for the image component's picker row, texts and image, found under the given
 * view.
 */
package kotlinx.android.synthetic.main.image_component.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.gallarel.lumston.vivalinq.R

val View.layout_select_image: LinearLayout get() = findViewById(R.id.layout_select_image)
/**
 * Typed nullable, unlike its siblings, so callers must handle a layout without question_txt.
 */
val View.question_txt: TextView? get() = findViewById(R.id.question_txt)
val View.answered_txt: TextView get() = findViewById(R.id.answered_txt)
val View.img: ImageView get() = findViewById(R.id.img)
val View.img_layout: LinearLayout get() = findViewById(R.id.img_layout)
