package kotlinx.android.synthetic.main.fragment_broadcast.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.gallarel.lumston.vivalinq.R

// The views of R.layout.fragment_broadcast, looked up under a view of that layout.
val View.recyclerViewChat get() = findViewById<RecyclerView>(R.id.recyclerViewChat)
val View.message get() = findViewById<EditText>(R.id.message)
val View.incidents get() = findViewById<ImageView>(R.id.incidents)
val View.camera get() = findViewById<ImageView>(R.id.camera)
val View.send get() = findViewById<ImageView>(R.id.send)
