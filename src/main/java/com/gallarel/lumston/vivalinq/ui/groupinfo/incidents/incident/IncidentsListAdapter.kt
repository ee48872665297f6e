/*
 * Binds Incident rows from an AsyncListDiffer list and switches each row between two modes. In
 * single mode an unsolved incident gets a solve button. In multiple selection it gets a check box
 * that writes straight into item.isSelected. A row also offers a download icon when the incident
 * names a file with no local path. Taps, solve and download requests all go to the optional
 * interaction.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.incident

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
import com.gallarel.lumston.vivalinq.data.db.entities.Incident

/**
 * Incident rows. In multiple selection, the unsolved incidents show a check box that marks them
 * isSelected.
 */
class IncidentsListAdapter(private val interaction: Interaction? = null) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Incident>() {
        override fun areItemsTheSame(oldItem: Incident, newItem: Incident): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Incident, newItem: Incident): Boolean {
            return oldItem == newItem
        }
    }

    val differ = AsyncListDiffer(this, DIFF_CALLBACK)

    /**
     * This is nullable, but only true turns the mode on, and null acts as false. Setting it
     * redraws nothing by itself; rows pick it up on their next bind.
     */
    var multipleSelection: Boolean? = false

    interface Interaction {
        fun onItemSelected(position: Int, item: Incident)
        fun onSolveClicked(item: Incident)
        fun onDownloadFile(item: Incident)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return IncidentViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_incident, parent, false),
            interaction
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is IncidentViewHolder -> holder.bind(differ.currentList[position], multipleSelection == true)
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    fun submitList(list: List<Incident>) {
        differ.submitList(list)
    }

    class IncidentViewHolder(itemView: View, private val interaction: Interaction?) :
        RecyclerView.ViewHolder(itemView) {

        fun bind(item: Incident, multipleSelection: Boolean) = with(itemView) {
            setOnClickListener { interaction?.onItemSelected(adapterPosition, item) }

            findViewById<TextView>(R.id.incidentType).text = item.incidenceType
            findViewById<TextView>(R.id.incidentComments).text = item.comments
            val priorities = resources.getStringArray(R.array.priorities)
            // A null priority becomes 0, and values out of range are clamped: with three
            // priorities, 5 shows the third and -1 the first. The array needs at least one entry,
            // since coerceIn(0, -1) throws.
            findViewById<TextView>(R.id.incidentPriority).text =
                priorities[(item.priority ?: 0).coerceIn(0, priorities.size - 1)]

            // An incident is solvable only when no one is named in solvedBy and done is not true;
            // null counts as not done.
            val solvable = item.solvedBy.isNullOrEmpty() && item.done != true
            findViewById<TextView>(R.id.incidentStatus).text = resources.getString(
                when {
                    item.done != true -> R.string.incident_pending
                    item.answer == "CANT_DO" -> R.string.not_solved
                    else -> R.string.solved
                }
            )

            val btnSolve = findViewById<Button>(R.id.btnSolve)
            btnSolve.visibility = if (solvable && !multipleSelection) View.VISIBLE else View.GONE
            btnSolve.setOnClickListener { interaction?.onSolveClicked(item) }

            val check = findViewById<CheckBox>(R.id.checkSelect)
            // The old listener is removed first. Otherwise setting isChecked on a recycled row
            // would write into the incident that row showed before.
            check.setOnCheckedChangeListener(null)
            // Outside multiple selection, each incident loses its selection as it is bound, so a
            // later switch into multiple selection starts those rows unchecked.
            if (!multipleSelection) item.isSelected = false
            check.isChecked = item.isSelected
            check.visibility = if (solvable && multipleSelection) View.VISIBLE else View.GONE
            check.setOnCheckedChangeListener { _, checked -> item.isSelected = checked }

            // A file that is not on the device yet can be downloaded from the row.
            val download = findViewById<ImageView>(R.id.btnDownload)
            download.visibility =
                if (!item.file.isNullOrEmpty() && item.filePath.isNullOrEmpty()) View.VISIBLE else View.GONE
            download.setOnClickListener { interaction?.onDownloadFile(item) }
        }
    }
}
