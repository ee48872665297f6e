/*
 * Adapts Broadcast rows for a RecyclerView with the same conversation row layout used for rooms.
 * An AsyncListDiffer keyed on id holds the shown list, and submitList replaces it. Each row shows
 * the broadcast name and a count of its room ids in the state line. Taps go to the optional
 * Interaction with the row's current position.
 */
package com.gallarel.lumston.vivalinq.ui.messages.broadcast.broadcastlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.Broadcast

/**
 * The user's broadcast lists, each with the number of rooms it goes to.
 */
class BroadcastListAdapter(private val interaction: Interaction? = null) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Broadcast>() {
        // Broadcasts are matched by id and rebound only when equals reports a change.
        override fun areItemsTheSame(oldItem: Broadcast, newItem: Broadcast): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Broadcast, newItem: Broadcast): Boolean = oldItem == newItem
    }

    private val differ = AsyncListDiffer(this, DIFF_CALLBACK)

    interface Interaction {
        fun onItemSelected(position: Int, item: Broadcast)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BroadcastViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_convo_room, parent, false),
            interaction
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BroadcastViewHolder) holder.bind(differ.currentList[position])
    }

    override fun getItemCount(): Int = differ.currentList.size

    fun submitList(list: List<Broadcast>) {
        differ.submitList(list)
    }

    class BroadcastViewHolder(itemView: View, private val interaction: Interaction?) :
        RecyclerView.ViewHolder(itemView) {

        fun bind(item: Broadcast) = with(itemView) {
            setOnClickListener { interaction?.onItemSelected(adapterPosition, item) }
            findViewById<TextView>(R.id.convo_title).text = item.name
            with(findViewById<TextView>(R.id.convo_state)) {
                // A null room id list counts as 0. The count fills the format argument of
                // convo_rooms_count, so three ids give that string formatted with 3.
                text = resources.getString(R.string.convo_rooms_count, item.roomsIds?.size ?: 0)
                // The state line is set visible on every bind, because in this layout it carries
                // the room count rather than a pending flag.
                visibility = View.VISIBLE
            }
        }
    }
}
