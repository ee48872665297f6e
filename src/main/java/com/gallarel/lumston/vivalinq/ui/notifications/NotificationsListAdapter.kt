/*
 * Binds Notification rows and passes taps and long presses to an optional Interaction. Lists given
 * to submitList are diffed by AsyncListDiffer, which matches rows by id. The adapter reads
 * differ.currentList for both the count and the binding. Each row's title and text come from
 * NotificationTitleUtil for the notification's type, with the stored title and text used when that
 * returns an empty string.
 */
package com.gallarel.lumston.vivalinq.ui.notifications

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.Notification
import com.gallarel.lumston.vivalinq.util.NotificationTitleUtil

/**
 * Stored notifications: a tap opens one, a long press deletes it.
 */
class NotificationsListAdapter(
    private val interaction: Interaction? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Same id means the same row; an unequal Notification with that id is rebound in place.
     */
    val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Notification>() {
        override fun areItemsTheSame(oldItem: Notification, newItem: Notification): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Notification, newItem: Notification): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Declared after DIFF_CALLBACK so the callback is already set when the differ is built.
     */
    private val differ = AsyncListDiffer(this, DIFF_CALLBACK)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return NotificationViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_notification, parent, false),
            interaction
        )
    }

    /**
     * Every holder comes from onCreateViewHolder, so the single branch always matches.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NotificationViewHolder -> holder.bind(differ.currentList[position])
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    /**
     * Diffing runs off the main thread; the rows change once the result is dispatched.
     */
    fun submitList(list: List<Notification>) {
        differ.submitList(list)
    }

    class NotificationViewHolder(itemView: View, private val interaction: Interaction?) :
        RecyclerView.ViewHolder(itemView) {

        fun bind(item: Notification) = with(itemView) {
            // adapterPosition is read when tapped, so it follows rows that moved since binding.
            setOnClickListener {
                interaction?.onItemSelected(adapterPosition, item)
            }
            // Returning true consumes the long press, so no ordinary click follows it.
            setOnLongClickListener {
                interaction?.deleteNotification(item)
                true
            }
            // The texts of the known types come from the resources; other types keep the ones
            // stored with the notification.
            val type = item.notificationType ?: ""
            findViewById<TextView>(R.id.notification_title).text =
                NotificationTitleUtil.getTitle(context, type).ifEmpty { item.title }
            findViewById<TextView>(R.id.notification_text).text =
                NotificationTitleUtil.getDescription(context, type).ifEmpty { item.text }
        }
    }

    /**
     * The adapter never drops a row itself; after deleteNotification the row stays until a list
     * without it is submitted.
     */
    interface Interaction {
        fun onItemSelected(position: Int, item: Notification)
        fun deleteNotification(item: Notification)
    }
}
