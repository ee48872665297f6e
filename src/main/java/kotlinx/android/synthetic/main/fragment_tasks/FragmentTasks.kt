package kotlinx.android.synthetic.main.fragment_tasks

import androidx.fragment.app.Fragment
import com.gallarel.lumston.vivalinq.R
import com.google.android.material.floatingactionbutton.FloatingActionButton

/** Views of layout fragment_tasks, looked up in the fragment's view. */
val Fragment.btn_new_task: FloatingActionButton get() = view!!.findViewById(R.id.btn_new_task)
