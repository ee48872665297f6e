/*
 * Lists Link rows from an AsyncListDiffer, which compares each submitted list with the last one
 * and sends only the changes to this adapter. Each row is filled from the differ's current list,
 * showing the link's domain above its text. A tap passes the link and the row's position to the
 * optional interaction.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.allmedia.links

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.models.Link

/**
 * The links found in a room's messages, one row per link with its domain and text.
 */
class LinksListAdapter(
    private val interaction: Interaction? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Identity is the _id field. Any other difference, by the Link's equals, redraws the row in
     * place instead of replacing it.
     */
    val DIFF_CALLBACK: DiffUtil.ItemCallback<Link> = object : DiffUtil.ItemCallback<Link>() {

        override fun areItemsTheSame(oldItem: Link, newItem: Link): Boolean {
            return oldItem._id == newItem._id
        }

        override fun areContentsTheSame(oldItem: Link, newItem: Link): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * This is declared after DIFF_CALLBACK because it reads the callback while it is being built.
     */
    private val differ = AsyncListDiffer(this, DIFF_CALLBACK)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LinkViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_link, parent, false),
            interaction
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LinkViewHolder -> holder.bind(differ.currentList.get(position))
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    fun submitList(list: List<Link>) {
        // AsyncListDiffer ignores a list that is the same instance as its current one, so changes
        // must arrive as a new list.
        differ.submitList(list)
    }

    class LinkViewHolder(
        itemView: View,
        private val interaction: Interaction?
    ) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: Link) = with(itemView) {
            setOnClickListener {
                interaction?.onItemSelected(adapterPosition, item)
            }
            itemView.findViewById<TextView>(R.id.domain).text = item.domain
            itemView.findViewById<TextView>(R.id.link).text = item.link
        }
    }

    interface Interaction {
        fun onItemSelected(position: Int, item: Link)
    }
}
