/*
 * View properties for the participants list and its add-participants row, found by id under the
 * given view on every read.
 */
package kotlinx.android.synthetic.main.fragment_participants.view

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.gallarel.lumston.vivalinq.R

val View.recyclerViewParticipants: RecyclerView get() = findViewById(R.id.recyclerViewParticipants)
val View.addParticipants: LinearLayout get() = findViewById(R.id.addParticipants)
