/*
 * Lists Document rows, each with a title and a report type, from an AsyncListDiffer. Every
 * submitted list is diffed against the last one, and this adapter is told which rows moved,
 * changed or went away. Binding reads the differ's current list. A tap on a row hands the document
 * and its position to the optional interaction.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.documents.documentslist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.Document

/**
 * The documents to sign of a room, one row per document with its title and report type.
 */
class DocumentsListAdapter(
    private val interaction: Interaction? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Documents match on _id. Matched documents that differ by equals get their row rebound.
     */
    val DIFF_CALLBACK: DiffUtil.ItemCallback<Document> = object : DiffUtil.ItemCallback<Document>() {

        override fun areItemsTheSame(oldItem: Document, newItem: Document): Boolean {
            return oldItem._id == newItem._id
        }

        override fun areContentsTheSame(oldItem: Document, newItem: Document): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * This depends on DIFF_CALLBACK being initialised already, which holds only while it stays
     * declared below the callback.
     */
    private val differ = AsyncListDiffer(this, DIFF_CALLBACK)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DocumentViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_document, parent, false),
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

    fun submitList(list: List<Document>) {
        // Passing the very list instance already held does nothing in AsyncListDiffer, so edits
        // need a fresh list.
        differ.submitList(list)
    }

    class DocumentViewHolder(
        itemView: View,
        private val interaction: Interaction?
    ) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: Document) = with(itemView) {
            setOnClickListener {
                // The position comes from adapterPosition at tap time, not at bind time. It is
                // RecyclerView.NO_POSITION (-1) if the row is on its way out.
                interaction?.onItemSelected(adapterPosition, item)
            }
            itemView.findViewById<TextView>(R.id.documentTitle).text = item.title
            itemView.findViewById<TextView>(R.id.reportType).text = item.reportType
        }
    }

    interface Interaction {
        fun onItemSelected(position: Int, item: Document)
    }
}
