/*
 * Adapts Room rows for a join screen in a RecyclerView using the shared conversation row layout.
 * An AsyncListDiffer keyed on _id holds the shown list, and submitList replaces it. Each row shows
 * the title and, only when a join request is pending, a fixed pending label. Taps send the current
 * position and room to the optional Interaction.
 */
package com.gallarel.lumston.vivalinq.ui.joinrooms

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.Room

/**
 * The rooms the user may ask to join; a room with a request pending says so.
 */
class JoinRoomListAdapter(private val interaction: Interaction? = null) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Room>() {
        override fun areItemsTheSame(oldItem: Room, newItem: Room): Boolean = oldItem._id == newItem._id

        // Only title and pendingJoin are compared because they are the only fields drawn. A room
        // that differs in anything else is not rebound.
        override fun areContentsTheSame(oldItem: Room, newItem: Room): Boolean =
            oldItem.title == newItem.title && oldItem.pendingJoin == newItem.pendingJoin
    }

    private val differ = AsyncListDiffer(this, DIFF_CALLBACK)

    interface Interaction {
        fun onItemSelected(position: Int, item: Room)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        RoomViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_convo_room, parent, false),
            interaction
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RoomViewHolder) holder.bind(differ.currentList[position])
    }

    override fun getItemCount(): Int = differ.currentList.size

    fun submitList(list: List<Room>) {
        differ.submitList(list)
    }

    class RoomViewHolder(itemView: View, private val interaction: Interaction?) :
        RecyclerView.ViewHolder(itemView) {

        fun bind(item: Room) = with(itemView) {
            setOnClickListener { interaction?.onItemSelected(adapterPosition, item) }
            findViewById<TextView>(R.id.convo_title).text = item.title
            with(findViewById<TextView>(R.id.convo_state)) {
                // The text is set on every bind, so the visibility below is the only thing that
                // changes between rooms.
                setText(R.string.convo_join_pending)
                // GONE rather than INVISIBLE, so rooms with no pending request take no space for
                // the label.
                visibility = if (item.pendingJoin) View.VISIBLE else View.GONE
            }
        }
    }
}
