/*
 * Fragment properties for the chat-picking screen's list, new-group button and search field.
 */
package kotlinx.android.synthetic.main.fragment_select_chat

import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.gallarel.lumston.vivalinq.R

// The views of R.layout.fragment_select_chat, looked up in the fragment's view.
val Fragment.recyclerView get() = view!!.findViewById<RecyclerView>(R.id.recyclerView)
/**
 * view!! throws outside the fragment's view lifetime, and each read repeats the tree search.
 */
val Fragment.new_group_btn get() = view!!.findViewById<LinearLayout>(R.id.new_group_btn)
val Fragment.search_et get() = view!!.findViewById<EditText>(R.id.search_et)
