/*
 * Adapts Room rows for choosing the rooms of a broadcast. An AsyncListDiffer keyed on _id holds
 * the list, and submitList replaces it. Selection lives on the Room objects themselves: a tap
 * flips isSelected, tells the Interaction, and redraws only that row at once. This happens without
 * a new list being submitted, so whoever reads the choice reads the same Room instances the
 * adapter holds.
 */
package com.gallarel.lumston.vivalinq.ui.messages.broadcast.newbroadcast

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.Room

/**
 * The rooms of a broadcast list to pick. A tap flips Room.isSelected, which the fragments read
 * when the toolbar's done is pressed, and shows or hides the check.
 */
class NewBroadcastRoomsListAdapter(private val interaction: Interaction? = null) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Room>() {
        override fun areItemsTheSame(oldItem: Room, newItem: Room): Boolean = oldItem._id == newItem._id

        // Title and isSelected are the fields drawn, so they are the ones compared. A new list
        // whose copy of a room has a different selection rebinds that row.
        override fun areContentsTheSame(oldItem: Room, newItem: Room): Boolean =
            oldItem.title == newItem.title && oldItem.isSelected == newItem.isSelected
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

        fun bind(item: Room): Unit = with(itemView) {
            setOnClickListener {
                // The flip comes before the callback, so the Interaction already sees the new
                // value; a room tapped twice ends unselected.
                item.isSelected = !item.isSelected
                interaction?.onItemSelected(adapterPosition, item)
                // Rebinding redraws the check from the flipped value and sets the listener again;
                // no list submit or notify is needed.
                bind(item)
            }
            findViewById<TextView>(R.id.convo_title).text = item.title
            findViewById<ImageView>(R.id.convo_check).visibility =
                if (item.isSelected) View.VISIBLE else View.GONE
        }
    }
}
