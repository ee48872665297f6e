/*
 * Activity properties for the in-progress call screen's title, name, timer, participant count and
 * options, each found by id at every read.
 */
package kotlinx.android.synthetic.main.activity_in_progress_call

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.gallarel.lumston.vivalinq.R

val Activity.calling_title get() = findViewById<TextView>(R.id.calling_title)
val Activity.calling_name get() = findViewById<TextView>(R.id.calling_name)
val Activity.calling_time get() = findViewById<TextView>(R.id.calling_time)
val Activity.count_participants get() = findViewById<TextView>(R.id.count_participants)
/**
 * The end call and mic options are whole LinearLayouts; the mic's image is reached separately
 * through mic_option_image.
 */
val Activity.end_call_option get() = findViewById<LinearLayout>(R.id.end_call_option)
val Activity.mic_option get() = findViewById<LinearLayout>(R.id.mic_option)
val Activity.mic_option_image get() = findViewById<ImageView>(R.id.mic_option_image)
val Activity.volume_option get() = findViewById<ImageView>(R.id.volume_option)
