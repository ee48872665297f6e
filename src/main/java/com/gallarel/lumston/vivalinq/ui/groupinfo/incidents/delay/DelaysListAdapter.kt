/*
 * Binds Delay rows from an AsyncListDiffer, which diffs each list given to submitList against the
 * previous one and notifies this adapter. Each row shows the delay's code, duration and comments.
 * A tap sends the delay and its position to the optional interaction. The differ is public here,
 * so callers can read differ.currentList directly.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.delay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.Delay

/**
 * Delay rows: code, duration and comments.
 */
class DelaysListAdapter(private val interaction: Interaction? = null) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows pair up by id. A pair that differs by equals is rebound.
     */
    val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Delay>() {
        override fun areItemsTheSame(oldItem: Delay, newItem: Delay): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Delay, newItem: Delay): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * This is public, so other code can read the list being shown. It must still follow
     * DIFF_CALLBACK, which it reads while being built.
     */
    val differ = AsyncListDiffer(this, DIFF_CALLBACK)

    interface Interaction {
        fun onItemSelected(position: Int, item: Delay)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DelayViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_delay, parent, false),
            interaction
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DelayViewHolder -> holder.bind(differ.currentList[position])
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    fun submitList(list: List<Delay>) {
        differ.submitList(list)
    }

    class DelayViewHolder(itemView: View, private val interaction: Interaction?) :
        RecyclerView.ViewHolder(itemView) {

        fun bind(item: Delay) = with(itemView) {
            // The listener is replaced on each bind so a recycled row reports its new Delay, not
            // the one it showed before.
            setOnClickListener { interaction?.onItemSelected(adapterPosition, item) }
            findViewById<TextView>(R.id.delayCode).text = item.delay
            findViewById<TextView>(R.id.delayDuration).text = item.duration
            findViewById<TextView>(R.id.delayComments).text = item.comments
        }
    }
}
