/*
 * Adapts a list of RoomStage rows for a RecyclerView in the same way as the format list: an
 * AsyncListDiffer keyed on _id holds the shown list, submitList replaces it, and each row shows
 * name, diagram level and status. A tap sends the row's current position and stage to the optional
 * Interaction. The status text comes from FormatListAdapter.formatStatusText, so stages and
 * formats word the same status codes alike.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.stages.processstage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.RoomStage
import com.gallarel.lumston.vivalinq.ui.groupinfo.stages.formats.FormatListAdapter

/**
 * Stages of a process or room, one row each with its name, level and status.
 */
class ProcessStageListAdapter(
    private val interaction: Interaction? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stages are matched by _id and rebound only when equals reports a change.
     */
    val DIFF_CALLBACK: DiffUtil.ItemCallback<RoomStage> = object : DiffUtil.ItemCallback<RoomStage>() {

        override fun areItemsTheSame(oldItem: RoomStage, newItem: RoomStage): Boolean {
            return oldItem._id == newItem._id
        }

        override fun areContentsTheSame(oldItem: RoomStage, newItem: RoomStage): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * The differ's currentList is read by both getItemCount and onBindViewHolder, so they always
     * agree on the shown list.
     */
    val differ = AsyncListDiffer(this, DIFF_CALLBACK)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return StageViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_process_stage, parent, false),
            interaction
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is StageViewHolder -> holder.bind(differ.currentList[position])
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    fun submitList(list: List<RoomStage>) {
        differ.submitList(list)
    }

    class StageViewHolder(
        itemView: View,
        private val interaction: Interaction?
    ) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: RoomStage) = with(itemView) {
            setOnClickListener {
                interaction?.onItemSelected(adapterPosition, item)
            }
            findViewById<TextView>(R.id.stage_name).text = item.name
            // A missing level shows an empty string; any other value is shown through toString, so
            // a level of 3 shows "3".
            findViewById<TextView>(R.id.stage_level).text = (item.diagramLevel ?: "").toString()
            // Reuses the format mapping: 2 shows finished, 0 or null shows new, and any other
            // value shows pending.
            findViewById<TextView>(R.id.stage_status).text = FormatListAdapter.formatStatusText(itemView, item.status)
        }
    }

    interface Interaction {
        fun onItemSelected(position: Int, item: RoomStage)
    }
}
