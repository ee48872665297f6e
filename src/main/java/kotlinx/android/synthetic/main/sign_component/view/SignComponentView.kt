/*
 * View properties for the signature component's image, sign area, texts and loader, found under
 * the given view.
 */
package kotlinx.android.synthetic.main.sign_component.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.gallarel.lumston.vivalinq.R

val View.signImg: ImageView get() = findViewById(R.id.signImg)
val View.sign: LinearLayout get() = findViewById(R.id.sign)
val View.answered_txt: TextView get() = findViewById(R.id.answered_txt)
/**
 * Nullable, and named question_text, not question_txt as in the image component's layout.
 */
val View.question_text: TextView? get() = findViewById(R.id.question_text)
val View.loader: ProgressBar get() = findViewById(R.id.loader)
