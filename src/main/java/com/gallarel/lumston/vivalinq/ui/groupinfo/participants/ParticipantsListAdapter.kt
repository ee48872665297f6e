/*
 * Binds User rows from an AsyncListDiffer list, plus one adapter-wide flag, enabledOptions, that
 * each bind passes to its row. A row loads its avatar from the local file when there is one.
 * Otherwise it shows a placeholder and asks the interaction to download the avatar. Admin, delete,
 * tap and download requests all go to the optional interaction.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.participants

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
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
 * Users of a room (participants, new chat, call sheet). The admin and delete options of each row
 * show only while enabled; a row whose avatar is not downloaded yet asks the interaction for it.
 */
class ParticipantsListAdapter(
    private val interaction: Interaction? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This flag is not part of any User, so the differ never sees it change; setEnabledOptions has
     * to rebind the rows itself.
     */
    private var enabledOptions = true

    val DIFF_CALLBACK: DiffUtil.ItemCallback<User> = object : DiffUtil.ItemCallback<User>() {

        override fun areItemsTheSame(oldItem: User, newItem: User): Boolean {
            return oldItem._id == newItem._id
        }

        override fun areContentsTheSame(oldItem: User, newItem: User): Boolean {
            return oldItem == newItem
        }

    }

    private val differ = AsyncListDiffer(this, DIFF_CALLBACK)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ParticipantViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_participant, parent, false),
            interaction
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ParticipantViewHolder -> {
                holder.bind(differ.currentList.get(position), enabledOptions)
            }
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    fun setEnabledOptions(enabled: Boolean) {
        enabledOptions = enabled
        // Every row is rebound so it shows or hides its options at once. submitList alone would
        // not redraw rows whose users are unchanged.
        notifyDataSetChanged()
    }

    fun submitList(list: List<User>) {
        differ.submitList(list)
    }

    class ParticipantViewHolder(
        itemView: View,
        private val interaction: Interaction?
    ) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: User, enabledOptions: Boolean) = with(itemView) {

            setOnClickListener {
                interaction?.onItemSelected(adapterPosition, item)
            }

            itemView.findViewById<TextView>(R.id.participant_name).text = item.toString()
            // Only isAdmin == true shows the label; null hides it just as false does.
            itemView.findViewById<TextView>(R.id.participant_admin).visibility =
                if (item.isAdmin == true) View.VISIBLE else View.GONE

            val image = itemView.findViewById<CircleImageView>(R.id.participant_image)
            if (!item.avatarLocalPath.isNullOrEmpty()) {
                Glide.with(itemView.context).load(File(item.avatarLocalPath!!)).into(image)
            } else {
                image.setImageResource(R.drawable.ic_user_placeholder)
                // The request fires on every bind while avatarLocalPath is still empty, so a row
                // scrolled back into view can ask for the same avatar again. Without avatarPath
                // there is nothing to fetch, and the placeholder stays.
                if (!item.avatarPath.isNullOrEmpty())
                    interaction?.onDownloadImage(adapterPosition, item)
            }

            val makeAdmin = itemView.findViewById<ImageView>(R.id.participant_make_admin)
            val delete = itemView.findViewById<ImageView>(R.id.participant_delete)
            // Make-admin shows only for users who are not admins while options are on. Delete
            // shows for every user while options are on, admins included.
            makeAdmin.visibility = if (enabledOptions && item.isAdmin != true) View.VISIBLE else View.GONE
            delete.visibility = if (enabledOptions) View.VISIBLE else View.GONE
            makeAdmin.setOnClickListener { interaction?.makeAdmin(item) }
            delete.setOnClickListener { interaction?.deleteParticipant(item) }
        }
    }

    interface Interaction {

        fun onItemSelected(position: Int, item: User)

        fun makeAdmin(item: User)

        fun deleteParticipant(item: User)

        fun onDownloadImage(position: Int, item: User)
    }

}
