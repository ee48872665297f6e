/*
 * Feeds a RecyclerView of File rows from an AsyncListDiffer. submitList hands each new list to the
 * differ, which compares it with the previous list and notifies this adapter. getItemCount and
 * onBindViewHolder both read the differ's current list. A tap on a row reaches the optional
 * interaction with the file and its position.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.allmedia.documents

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.File

/**
 * The document files of a room, one row per file with its name; a tap goes to the interaction.
 */
class DocumentsListAdapter(
    private val interaction: Interaction? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Two rows are the same file when id matches. A row is redrawn when the old and new File
     * objects are not equal by ==, which calls the entity's equals.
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
     * This must come after DIFF_CALLBACK: properties initialise in order, and the callback would
     * still be null here otherwise.
     */
    private val differ = AsyncListDiffer(this, DIFF_CALLBACK)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DocumentViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_document_file, parent, false),
            interaction
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DocumentViewHolder -> holder.bind(differ.currentList.get(position))
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    fun submitList(list: List<File>) {
        differ.submitList(list)
    }

    class DocumentViewHolder(
        itemView: View,
        private val interaction: Interaction?
    ) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: File) = with(itemView) {
            setOnClickListener {
                // adapterPosition is read at tap time, so it follows moves. It can be
                // RecyclerView.NO_POSITION (-1) while the row is being removed.
                interaction?.onItemSelected(adapterPosition, item)
            }
            itemView.findViewById<TextView>(R.id.fileName).text = item.fileName
        }
    }

    interface Interaction {
        fun onItemSelected(position: Int, item: File)
    }
}
