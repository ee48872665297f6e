/*
 * Adapts Task rows for a RecyclerView through an AsyncListDiffer keyed on id. In normal mode a row
 * shows a solve button when the task is solvable. In multiple selection mode that button is hidden
 * and a check box takes its place, writing isSelected straight onto the Task object. The
 * multipleSelection flag is read at bind time only, so rows already drawn keep their look until
 * they are bound again. Taps, solve and download each go to the optional Interaction.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.mytasks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.Task
import com.gallarel.lumston.vivalinq.util.DateFormatUtil
import com.gallarel.lumston.vivalinq.util.PreferencesManager

/**
 * Task rows of my tasks and group tasks. In multiple selection, the unsolved tasks the current user
 * may solve (unassigned or assigned to them) show a check box that marks them isSelected.
 */
class TasksListAdapter(private val interaction: Interaction? = null) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Task>() {
        override fun areItemsTheSame(oldItem: Task, newItem: Task): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Task, newItem: Task): Boolean {
            return oldItem == newItem
        }
    }

    val differ = AsyncListDiffer(this, DIFF_CALLBACK)

    /**
     * Null counts as off, since binding compares it with true.
     */
    var multipleSelection: Boolean? = false

    interface Interaction {
        fun onItemSelected(position: Int, item: Task)
        fun onSolveClicked(item: Task)
        fun onDownloadFile(item: Task)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TaskViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_task, parent, false),
            interaction
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TaskViewHolder -> holder.bind(differ.currentList[position], multipleSelection == true)
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    fun submitList(list: List<Task>) {
        differ.submitList(list)
    }

    class TaskViewHolder(itemView: View, private val interaction: Interaction?) :
        RecyclerView.ViewHolder(itemView) {

        fun bind(item: Task, multipleSelection: Boolean) = with(itemView) {
            setOnClickListener { interaction?.onItemSelected(adapterPosition, item) }

            findViewById<TextView>(R.id.taskName).text = item.name
            // The stored timestamp is turned into the pretty format; if parsing throws, the raw
            // string is shown instead. A null date sets a null text, which the TextView shows as
            // empty.
            findViewById<TextView>(R.id.taskDate).text = item.date?.let {
                try {
                    DateFormatUtil.formatDate(it, DateFormatUtil.TIMESTAMP_FORMAT, DateFormatUtil.PRETTY_FORMAT)
                } catch (e: Exception) {
                    it
                }
            }
            findViewById<TextView>(R.id.taskResponsable).text =
                item.responsableName ?: resources.getString(R.string.anyone)

            // A task is solvable when nobody has solved it, it is not done, and it is either
            // unassigned or assigned to the stored user _id. For example, with done false,
            // solvedBy null and responsible "u1", it is solvable for user "u1" but not for "u2".
            val solvable = item.solvedBy.isNullOrEmpty() && item.done != true &&
                    (item.responsible.isNullOrEmpty() || item.responsible == PreferencesManager().getString("_id"))
            findViewById<TextView>(R.id.taskStatus).text = resources.getString(
                if (item.done == true) R.string.solved else R.string.task_pending
            )

            val btnSolve = findViewById<Button>(R.id.btnSolve)
            // Solve and the check box never show together: solve appears outside selection mode,
            // and the check only inside it.
            btnSolve.visibility = if (solvable && !multipleSelection) View.VISIBLE else View.GONE
            btnSolve.setOnClickListener { interaction?.onSolveClicked(item) }

            val check = findViewById<CheckBox>(R.id.checkSelect)
            // Removes the listener left by this view's previous task before isChecked is set.
            // Otherwise setting the box would write isSelected onto whichever task was bound to
            // the recycled view before.
            check.setOnCheckedChangeListener(null)
            // Leaving selection mode clears each task's selection as its row is bound again, so
            // stale choices do not come back on the next selection.
            if (!multipleSelection) item.isSelected = false
            check.isChecked = item.isSelected
            check.visibility = if (solvable && multipleSelection) View.VISIBLE else View.GONE
            // The new listener is attached only after the state is set, so only the user's own
            // toggles change isSelected.
            check.setOnCheckedChangeListener { _, checked -> item.isSelected = checked }

            // A file that is not on the device yet can be downloaded from the row.
            val download = findViewById<ImageView>(R.id.btnDownload)
            download.visibility =
                if (!item.file.isNullOrEmpty() && item.filePath.isNullOrEmpty()) View.VISIBLE else View.GONE
            download.setOnClickListener { interaction?.onDownloadFile(item) }
        }
    }
}
