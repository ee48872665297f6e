/*
 * Lists User rows from an AsyncListDiffer list, each with a check box that mirrors the user's
 * selected flag. The flag lives on the User object, not in the adapter: the interaction changes it
 * on a tap. The check is set from the flag both at bind time and right after each tap.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.participants.addmembers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.User

/**
 * The users that can be added to a room. A tap goes to the interaction, which flips the user's
 * selected flag; the row's check then shows that flag.
 */
class AddMembersListAdapter(
    private val interaction: Interaction? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows are the same user when _id matches. They are rebound when the users differ by equals.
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
     * This is declared after DIFF_CALLBACK because it reads the callback while it is being
     * constructed.
     */
    private val differ = AsyncListDiffer(this, DIFF_CALLBACK)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return UserViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_add_member, parent, false),
            interaction
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is UserViewHolder -> holder.bind(differ.currentList.get(position))
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    fun submitList(list: List<User>) {
        differ.submitList(list)
    }

    class UserViewHolder(
        itemView: View,
        private val interaction: Interaction?
    ) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: User) = with(itemView) {
            val check = itemView.findViewById<CheckBox>(R.id.selected)
            setOnClickListener {
                // The interaction runs first so the check below reads the flag it has just
                // changed. If the interaction leaves the flag alone, the check keeps its state.
                interaction?.onItemSelected(adapterPosition, item)
                check.isChecked = item.selected == true
            }
            itemView.findViewById<TextView>(R.id.name).text = item.toString()
            itemView.findViewById<TextView>(R.id.email).text = item.email
            // This is set again on every bind because rows are recycled, and a row reused for
            // another user must show that user's flag. A null flag counts as unchecked.
            check.isChecked = item.selected == true
        }
    }

    interface Interaction {
        fun onItemSelected(position: Int, item: User)
    }
}
