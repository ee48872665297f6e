/*
 * Shows image File rows in a RecyclerView fed by an AsyncListDiffer. submitList passes each list
 * to the differ, which diffs it against the previous one and notifies this adapter. Each bound row
 * loads its thumbnail through Glide from the file's local path. A tap reports the file and its
 * position to the optional interaction.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.allmedia.media

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.File

/**
 * The image files of a room as a grid of thumbnails, loaded from each file's local copy.
 */
class MediaListAdapter(
    private val interaction: Interaction? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The same file is recognised by id. A changed file by equals gets its row rebound with the
     * new data.
     */
    val DIFF_CALLBACK: DiffUtil.ItemCallback<File> = object : DiffUtil.ItemCallback<File>() {

        override fun areItemsTheSame(oldItem: File, newItem: File): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: File, newItem: File): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Property initialisers run top to bottom, so DIFF_CALLBACK has to be set before the differ
     * takes it.
     */
    private val differ = AsyncListDiffer(this, DIFF_CALLBACK)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MediaViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_media, parent, false),
            interaction
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MediaViewHolder -> holder.bind(differ.currentList.get(position))
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    fun submitList(list: List<File>) {
        differ.submitList(list)
    }

    class MediaViewHolder(
        itemView: View,
        private val interaction: Interaction?
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * Rows are recycled, so the listener and the image are set again on every bind. Calling
         * into() on the reused ImageView drops the earlier Glide request for it, so a slow load
         * for the previous file does not land on this row.
         */
        fun bind(item: File) = with(itemView) {
            setOnClickListener {
                interaction?.onItemSelected(adapterPosition, item)
            }
            // A file not downloaded yet keeps the placeholder.
            Glide.with(context).load(item.localFilePath).placeholder(R.drawable.media_placeholder)
                .into(itemView.findViewById<ImageView>(R.id.image))
        }
    }

    interface Interaction {
        fun onItemSelected(position: Int, item: File)
    }
}
