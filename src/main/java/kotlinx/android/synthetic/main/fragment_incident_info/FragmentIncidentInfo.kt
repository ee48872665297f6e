/*
 * Fragment properties for the incident info screen's fields, images, evidence containers and solve
 * button. Each one runs findViewById in the fragment's view at every read.
 */
package kotlinx.android.synthetic.main.fragment_incident_info

import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.gallarel.lumston.vivalinq.R

/** Views of layout fragment_incident_info (in its included content_incident_info_layout). */
val Fragment.keyfield: TextView get() = view!!.findViewById(R.id.keyfield)
/**
 * Like every property here, this goes through view!!, so reading it while the fragment has no view
 * throws NullPointerException.
 */
val Fragment.incidenceType: TextView get() = view!!.findViewById(R.id.incidenceType)
val Fragment.priority: TextView get() = view!!.findViewById(R.id.priority)
val Fragment.report: TextView get() = view!!.findViewById(R.id.report)
val Fragment.notes: TextView get() = view!!.findViewById(R.id.notes)
val Fragment.img: ImageView get() = view!!.findViewById(R.id.img)
val Fragment.imagesContainer: LinearLayout get() = view!!.findViewById(R.id.imagesContainer)
val Fragment.evidenceContainer: LinearLayout get() = view!!.findViewById(R.id.evidenceContainer)
val Fragment.imgEvidence: ImageView get() = view!!.findViewById(R.id.imgEvidence)
/**
 * btnSolve and txtSolved are separate views; nothing here decides which one is shown.
 */
val Fragment.btnSolve: Button get() = view!!.findViewById(R.id.btnSolve)
val Fragment.txtSolved: TextView get() = view!!.findViewById(R.id.txtSolved)
