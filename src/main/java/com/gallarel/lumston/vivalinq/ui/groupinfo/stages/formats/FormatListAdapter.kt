/*
 * Adapts a list of Format rows for a RecyclerView: submitList hands each new list to an
 * AsyncListDiffer, which compares it with the shown one by _id and equality and applies only the
 * changed rows. The differ's currentList is the one source for both the count and the row bound at
 * each position. Each row shows name, description and a status text, and sends taps to the
 * optional Interaction. The status mapping lives in the companion so that other stage lists can
 * use the same text.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.stages.formats

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.Format

/**
 * Formats of a room or stage; a tapped row goes to the interaction with its position and format.
 */
class FormatListAdapter(
    private val interaction: Interaction? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows count as the same item when _id matches, so a changed format animates in place instead
     * of being removed and inserted; equals then decides whether that row is rebound.
     */
    val DIFF_CALLBACK: DiffUtil.ItemCallback<Format> = object : DiffUtil.ItemCallback<Format>() {

        override fun areItemsTheSame(oldItem: Format, newItem: Format): Boolean {
            return oldItem._id == newItem._id
        }

        override fun areContentsTheSame(oldItem: Format, newItem: Format): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Runs the diff off the main thread and posts the updates to this adapter; submitting the very
     * same list instance again is ignored by the differ.
     */
    val differ = AsyncListDiffer(this, DIFF_CALLBACK)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FormatViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_format, parent, false),
            interaction
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FormatViewHolder -> holder.bind(differ.currentList[position])
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    fun submitList(list: List<Format>) {
        differ.submitList(list)
    }

    class FormatViewHolder(
        itemView: View,
        private val interaction: Interaction?
    ) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: Format) = with(itemView) {
            setOnClickListener {
                // The position is read when the row is tapped, not when it is bound, so it follows
                // later moves; it is RecyclerView.NO_POSITION (-1) while the row is being removed.
                interaction?.onItemSelected(adapterPosition, item)
            }
            findViewById<TextView>(R.id.format_name).text = item.name
            // A null description is shown as an empty string, so a recycled row does not keep the
            // previous format's text.
            findViewById<TextView>(R.id.format_description).text = item.description ?: ""
            findViewById<TextView>(R.id.format_status).text = formatStatusText(itemView, item.status)
        }
    }

    interface Interaction {
        fun onItemSelected(position: Int, item: Format)
    }

    companion object {
        /**
         * Status 2 is finished; 0 new; any other started status is pending.
         */
        fun formatStatusText(view: View, status: Int?): String = when (status) {
            // For example status 2 gives finished, status 0 or a missing status gives new, and 1
            // or 3 both give pending.
            2 -> view.resources.getString(R.string.finished)
            0, null -> view.resources.getString(R.string.new_format)
            else -> view.resources.getString(R.string.pending)
        }
    }
}
