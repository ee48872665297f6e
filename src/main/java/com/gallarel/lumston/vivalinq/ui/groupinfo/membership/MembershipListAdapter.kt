/*
 * Keeps the users in an AsyncListDiffer. submitList passes a list in, and the differ compares it
 * with the last one off the main thread and notifies this adapter. Binding fills each recycled row
 * from differ.currentList. onCreateViewHolder makes only MemberViewHolder, so the when in
 * onBindViewHolder always matches it.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.membership

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.User

/**
 * A read-only list of users (membership, ground team), one row per user with name and email.
 * The interaction is optional: without one, taps do nothing.
 */
class MembershipListAdapter(
    private val interaction: Interaction? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Users are matched by _id. A match that is not equal by equals has its row rebound with the
     * new name and email.
     */
    val DIFF_CALLBACK: DiffUtil.ItemCallback<User> = object : DiffUtil.ItemCallback<User>() {

        override fun areItemsTheSame(oldItem: User, newItem: User): Boolean {
            return oldItem._id == newItem._id
        }

        override fun areContentsTheSame(oldItem: User, newItem: User): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * This has to sit below DIFF_CALLBACK, which is read here during construction.
     */
    private val differ = AsyncListDiffer(this, DIFF_CALLBACK)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MemberViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_member, parent, false),
            interaction
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MemberViewHolder -> holder.bind(differ.currentList.get(position))
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    fun submitList(list: List<User>) {
        differ.submitList(list)
    }

    class MemberViewHolder(
        itemView: View,
        private val interaction: Interaction?
    ) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: User) = with(itemView) {
            setOnClickListener {
                interaction?.onItemSelected(adapterPosition, item)
            }
            // The name shown is whatever User.toString returns, not one field.
            itemView.findViewById<TextView>(R.id.name).text = item.toString()
            itemView.findViewById<TextView>(R.id.email).text = item.email
        }
    }

    interface Interaction {
        fun onItemSelected(position: Int, item: User)
    }
}
