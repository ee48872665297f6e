/*
 * Shows JoinRequest rows from an AsyncListDiffer list. Each bind sets three listeners afresh: one
 * on the row, one on the accept view and one on the reject view. Each listener passes the row's
 * current request to the optional interaction. Only the row tap carries a position; accept and
 * reject carry the request alone.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.participants.requests

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.JoinRequest

/**
 * The pending join requests of a room, each row with its user and accept and reject buttons.
 */
class ParticipantsRequestsListAdapter(
    private val interaction: Interaction? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Requests are the same when _id matches. A matched request that differs by equals has its row
     * rebound.
     */
    val DIFF_CALLBACK: DiffUtil.ItemCallback<JoinRequest> = object : DiffUtil.ItemCallback<JoinRequest>() {

        override fun areItemsTheSame(oldItem: JoinRequest, newItem: JoinRequest): Boolean {
            return oldItem._id == newItem._id
        }

        override fun areContentsTheSame(oldItem: JoinRequest, newItem: JoinRequest): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Initialisers run in order, so this must stay below DIFF_CALLBACK, which it reads.
     */
    private val differ = AsyncListDiffer(this, DIFF_CALLBACK)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RequestViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_request, parent, false),
            interaction
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RequestViewHolder -> holder.bind(differ.currentList.get(position))
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    fun submitList(list: List<JoinRequest>) {
        // AsyncListDiffer skips a list that is the same instance it already holds, so an accepted
        // or rejected request only leaves the screen through a new list.
        differ.submitList(list)
    }

    class RequestViewHolder(
        itemView: View,
        private val interaction: Interaction?
    ) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: JoinRequest) = with(itemView) {
            setOnClickListener {
                interaction?.onItemSelected(adapterPosition, item)
            }
            itemView.findViewById<TextView>(R.id.user).text = item.user
            // Looking the views up as plain View is enough because only a click listener is set,
            // so accept and reject can be any view type in the layout.
            itemView.findViewById<View>(R.id.accept).setOnClickListener {
                interaction?.onAcceptRequest(item)
            }
            itemView.findViewById<View>(R.id.reject).setOnClickListener {
                interaction?.onRejectRequest(item)
            }
        }
    }

    interface Interaction {
        fun onItemSelected(position: Int, item: JoinRequest)
        fun onAcceptRequest(item: JoinRequest)
        fun onRejectRequest(item: JoinRequest)
    }
}
