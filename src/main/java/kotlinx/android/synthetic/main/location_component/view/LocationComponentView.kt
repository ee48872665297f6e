/*
 * View properties for the location component's map, location button, texts and loader, found by id
 * at each read.
 */
package kotlinx.android.synthetic.main.location_component.view

import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import com.gallarel.lumston.vivalinq.R
import com.google.android.gms.maps.MapView

/**
 * A MapView found this way still needs the host to forward its lifecycle calls before it draws.
 */
val View.mapview: MapView get() = findViewById(R.id.mapview)
val View.btn_location: Button get() = findViewById(R.id.btn_location)
val View.answered_txt: TextView get() = findViewById(R.id.answered_txt)
val View.loader: ProgressBar get() = findViewById(R.id.loader)
val View.question_txt: TextView get() = findViewById(R.id.question_txt)
