/*
 * Shows a list of Process items in a RecyclerView and compares each submitted list with the last
 * one off the main thread through AsyncListDiffer. Each row is inflated from item_folio and bound
 * by StagesViewHolder. The holder shows the item's value and one "name: value" line per extra
 * field, and reports clicks through the optional Interaction.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.stages

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.Process

class StagesListAdapter(
    private val interaction: Interaction? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Items count as the same row when their _id matches. Their contents count as unchanged only
     * when the whole Process is equal, so any changed field rebinds the row.
     */
    val DIFF_CALLBACK :DiffUtil.ItemCallback<Process>  = object : DiffUtil.ItemCallback<Process>() {

        override fun areItemsTheSame(oldItem: Process, newItem: Process): Boolean {
            return oldItem._id == newItem._id
        }

        override fun areContentsTheSame(oldItem: Process, newItem: Process): Boolean {
            return oldItem == newItem
        }

    }

    /**
     * Holds the list on screen, and getItemCount and onBindViewHolder both read its currentList.
     * Because differ is private, submitList is the only way to change the rows.
     */
    private val differ = AsyncListDiffer(this, DIFF_CALLBACK)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return StagesViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_folio, parent, false),
            interaction
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {

            is StagesViewHolder -> {
                holder.bind(differ.currentList.get(position))
            }

        }

    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    fun submitList(list: List<Process>) {
        differ.submitList(list)
    }

    class StagesViewHolder(
        itemView: View,
        private val interaction: Interaction?
    ) : RecyclerView.ViewHolder(itemView)
    {
        fun bind(item: Process) = with(itemView) {

            setOnClickListener {
                // adapterPosition is read when the click happens, not at bind time. It can be
                // RecyclerView.NO_POSITION (-1) if the row is being removed.
                interaction?.onItemSelected(adapterPosition, item)
            }

            val key = itemView.findViewById<TextView>(R.id.keyField)
            key.text = item.value

            // Null extraFields or an empty list sets the extraFields view to "".
            item.extraFields?.let {
                var fieldsString = ""
                it.forEach {
                    // Example: fields A=1 and B=2 give "A: 1\nB: 2\n", ending with a newline.
                    fieldsString +=  "${it.name}: ${it.value}" + "\n"
                }
                itemView.findViewById<TextView>(R.id.extraFields).text = fieldsString
            } ?: run {
                itemView.findViewById<TextView>(R.id.extraFields).text = ""
            }
        }
    }

    interface Interaction {

        fun onItemSelected(position: Int, item: Process)
    }

}
