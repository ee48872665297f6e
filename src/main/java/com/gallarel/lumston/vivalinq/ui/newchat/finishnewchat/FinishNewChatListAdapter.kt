/*
 * Shows a list of User rows, each with full name and avatar, and reports taps to an optional
 * Interaction. Callers pass whole lists to submitList. AsyncListDiffer compares them with the
 * current list off the main thread and then dispatches the row changes. onBindViewHolder and
 * getItemCount both read differ.currentList, never a list kept by the adapter itself.
 */
package com.gallarel.lumston.vivalinq.ui.newchat.finishnewchat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.User
import de.hdodenhof.circleimageview.CircleImageView
import java.io.File

/**
 * The users chosen for the new group, shown before the group is created.
 */
class FinishNewChatListAdapter(private val interaction: Interaction? = null) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows match by _id and contents by the == of User, so a changed user with the same _id is
     * rebound in place, not removed and inserted.
     */
    val DIFF_CALLBACK = object : DiffUtil.ItemCallback<User>() {
        override fun areItemsTheSame(oldItem: User, newItem: User): Boolean = oldItem._id == newItem._id

        override fun areContentsTheSame(oldItem: User, newItem: User): Boolean = oldItem == newItem
    }

    /**
     * Must be declared after DIFF_CALLBACK: properties initialise in declaration order, and an
     * earlier differ would get a null callback.
     */
    private val differ = AsyncListDiffer(this, DIFF_CALLBACK)

    interface Interaction {
        fun onItemSelected(position: Int, item: User)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        UserViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_convo_user, parent, false),
            interaction
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is UserViewHolder) holder.bind(differ.currentList[position])
    }

    override fun getItemCount(): Int = differ.currentList.size

    /**
     * A later submit made before the diff is dispatched supersedes the earlier one.
     */
    fun submitList(list: List<User>) {
        differ.submitList(list)
    }

    class UserViewHolder(itemView: View, private val interaction: Interaction?) :
        RecyclerView.ViewHolder(itemView) {

        fun bind(item: User) = with(itemView) {
            // adapterPosition is read at tap time, so it follows rows that moved since binding.
            setOnClickListener { interaction?.onItemSelected(adapterPosition, item) }
            findViewById<TextView>(R.id.convo_name).text = "${item.name} ${item.lastName}"
            // With no local path the Glide request is cleared, so a recycled row does not keep the
            // previous user's avatar.
            item.avatarLocalPath?.let {
                Glide.with(this).load(File(it)).into(findViewById<CircleImageView>(R.id.convo_avatar))
            } ?: Glide.with(this).clear(findViewById<CircleImageView>(R.id.convo_avatar))
        }
    }
}
