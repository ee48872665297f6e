/*
 * Shows a chat's Message entities in a RecyclerView, picking a layout and view holder for each
 * message from its sender, its kind and whether it carries a file. The list lives in an
 * AsyncListDiffer fed by submitList and addItemToList. getItemViewType compares each message's
 * creator with the stored user id to produce a type code, and onCreateViewHolder turns that code
 * into an inflated layout and holder. onBindViewHolder sets the day separator and then calls the
 * matching holder's bind. Holders report taps and download requests through Interaction, and they
 * mark the message as downloading before asking for the file.
 */
package com.gallarel.lumston.vivalinq.ui.messages.chat

import android.text.util.Linkify
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.Message
import com.gallarel.lumston.vivalinq.util.PreferencesManager
import com.gallarel.lumston.vivalinq.util.ResourcesIconsManager

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Every position lookup, including item count, view type, item id and binding, reads
 * differ.currentList, so all of them follow the list the differ last applied.
 */
class ChatAdapter
constructor(
    private val interaction: Interaction? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var chatViewListener: ChatViewListener? = null
    // Rows are matched by id. Matched rows are rebound only when Message.equals reports a change,
    // so a message whose id stays the same but whose status or file path changes is redrawn in
    // place.
    val DIFF_CALLBACK: DiffUtil.ItemCallback<Message> =
        object : DiffUtil.ItemCallback<Message>() {
            override fun areItemsTheSame(oldItem: Message, newItem: Message): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: Message,
                newItem: Message
            ): Boolean {
                return oldItem == newItem
            }

        }

    // The differ is built with this adapter, so when it applies a submitted list it sends the
    // insert, remove, move and change notifications to this adapter.
    private val differ = AsyncListDiffer(this, DIFF_CALLBACK)
    // Read once when the adapter is built. Every later getItemViewType call compares createdBy
    // against this value.
    private val my_id: String = PreferencesManager().getString("_id", "")
    // The type codes come in pairs, with sent odd and received even. getItemViewType returns them
    // and onCreateViewHolder matches them, so the two must stay in step.
    val SENT = 1
    val RECEIVED = 2
    val SENT_IMAGE = 3
    val RECEIVED_IMAGE = 4
    val DOC_SENT = 5
    val DOC_RECEIVED = 6
    val TASK_SENT = 7
    val TASK_RECEIVED = 8

    // Text and image codes get ChatViewHolder, document codes get ChatDocViewHolder and task codes
    // get ChatAnyViewHolder. Any other code falls through to the sent text layout with a
    // ChatViewHolder. The size passed in is the list size when the holder is created, not when it
    // is bound.
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // This first inflation is what the fallback return at the end uses when no branch matches.
        var view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_message_sent, parent, false)
        if (viewType == SENT) {
            view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_message_sent, parent, false)
            return ChatViewHolder(
                view, viewType,
                if (interaction != null) interaction else null,
                differ.currentList.size
            )
        } else if (viewType == RECEIVED) {
            view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_message_received, parent, false)
            return ChatViewHolder(
                view, viewType,
                if (interaction != null) interaction else null,
                differ.currentList.size
            )
        } else if (viewType == SENT_IMAGE) {
            view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_message_image_sent, parent, false)
            return ChatViewHolder(
                view, viewType,
                if (interaction != null) interaction else null,
                differ.currentList.size
            )
        } else if (viewType == RECEIVED_IMAGE) {
            view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_message_image_received, parent, false)
            return ChatViewHolder(
                view,
                viewType,
                if (interaction != null) interaction else null,
                differ.currentList.size
            )
        } else if (viewType == DOC_SENT) {
            view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_message_doc_sent, parent, false)
            return ChatDocViewHolder(
                view, viewType,
                if (interaction != null) interaction else null,
                differ.currentList.size
            )
        } else if (viewType == DOC_RECEIVED) {
            view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_message_doc_received, parent, false)
            return ChatDocViewHolder(
                view, viewType,
                if (interaction != null) interaction else null,
                differ.currentList.size
            )
        } else if (viewType == TASK_SENT) {
            view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_message_task_incident_sent, parent, false)
            return ChatAnyViewHolder(
                view,
                if (interaction != null) interaction else null
            )
        } else if (viewType == TASK_RECEIVED) {
            view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_message_task_incident_received, parent, false)
            return ChatAnyViewHolder(
                view,
                if (interaction != null) interaction else null
            )
        }
        return ChatViewHolder(
            view, viewType,
            if (interaction != null) interaction else null,
            differ.currentList.size
        )
    }

    // Serves the sent and received text layouts and the two image layouts. Optional views are
    // looked up and skipped when absent. sender_name and message_text are set without a check, so
    // every layout bound here has to contain them.
    class ChatViewHolder
    constructor(
        itemView: View,
        private val type: Int,
        private val interaction: Interaction? = null,
        private val size: Int
    ) : RecyclerView.ViewHolder(itemView) {
        // Every visible property is set on each call, because a recycled holder still carries the
        // state of the message it showed before.
        fun bind(item: Message) = with(itemView) {
            this.setOnClickListener {
                // adapterPosition is read when the tap happens, so it reflects the row's position
                // at that moment.
                interaction?.onItemSelected(adapterPosition, item)
            }

            if (findViewById<ImageView>(R.id.download) != null) {
                // The click shows the spinner at once and sets isDownloading on the item object
                // itself. A rebind of that same object then keeps the spinner instead of showing
                // the button again.
                findViewById<ImageView>(R.id.download).setOnClickListener {
                    it.visibility = View.GONE
                    findViewById<ProgressBar>(R.id.uploading).visibility = View.VISIBLE
                    item.isDownloading = true
                    interaction?.onFileDownload(item)
                }
            }
            // Both branches leave the button hidden and the spinner shown. Later steps show the
            // button when there is no local file and hide the spinner once status is 1.
            if (item.isDownloading) {
                findViewById<ImageView>(R.id.download).visibility = View.GONE
                findViewById<ProgressBar>(R.id.uploading).visibility = View.VISIBLE
            } else {
                findViewById<ImageView>(R.id.download)?.visibility = View.GONE
                findViewById<ProgressBar>(R.id.uploading)?.visibility = View.VISIBLE
            }
            with(findViewById<TextView>(R.id.sender_name)) {
                this.text = item.userFullName
            }
            with(findViewById<TextView>(R.id.message_text)) {
                this.text = item.text
            }
            // Runs after the text is set, because addLinks scans the text the view currently
            // holds.
            Linkify.addLinks(findViewById<TextView>(R.id.message_text), Linkify.WEB_URLS)
            Log.d("ID VIEW: ", this.id.toString())
            // Only the image layouts contain img. With no local file, a gray placeholder is drawn
            // and the download button shows unless a download is running. With a local file, the
            // button is hidden and the image loads from disk.
            if (findViewById<ImageView>(R.id.img) != null) {
                if (item.filePath.isNullOrEmpty()) {
                    findViewById<ImageView>(R.id.download).visibility = if (item.isDownloading) View.GONE else View.VISIBLE
                    Glide.with(this.context)
                        .load(R.color.gray_l2)
                        .into(findViewById(R.id.img))

                } else {
                    findViewById<ImageView>(R.id.download).visibility = View.GONE
                    if (item.mimeType == "image/gif") {
                        Glide.with(this)
                            .load(File(item.filePath))
                            .into(findViewById(R.id.img))
                    } else {
                        Glide.with(this)
                            .load(File(item.filePath))
                            .into(findViewById(R.id.img))
                    }

                    // The part before the slash is the major type, so "video/mp4" gives "video"
                    // and the play overlay is shown. A null mimeType compares as null and hides
                    // the overlay.
                    if (item.mimeType?.split("/")?.get(0)  == "video"){
                        findViewById<ImageView>(R.id.playImg).visibility =  View.VISIBLE
                    } else {
                        findViewById<ImageView>(R.id.playImg).visibility =  View.GONE
                    }

                }
            }

            // A status of 1 hides the spinner. Any other status leaves it as the earlier steps set
            // it.
            if(findViewById<ProgressBar>(R.id.uploading) != null) {
                if (item.status == 1)
                    findViewById<ProgressBar>(R.id.uploading).visibility =  View.GONE
            }

            // The sent-image tick follows the sent field, while status_message further down
            // follows status. A value of 1 gives the done icon and anything else gives the clock.
            if (findViewById<ImageView>(R.id.status_message_image_sent) != null) {
                if (item.sent == 1) {
                    findViewById<ImageView>(R.id.status_message_image_sent).setImageDrawable(
                        ContextCompat.getDrawable(
                            this.context,
                            R.drawable.ic_done_gray4
                        )
                    )
                } else {
                    findViewById<ImageView>(R.id.status_message_image_sent).setImageDrawable(
                        ContextCompat.getDrawable(
                            this.context,
                            R.drawable.ic_time_gray4
                        )
                    )
                }
            }
            // An empty or null text hides the bubble's text line, so image-only messages show no
            // blank line.
            if (item.text.isNullOrEmpty()) {
                if (findViewById<TextView>(R.id.message_text) != null)
                    findViewById<TextView>(R.id.message_text).visibility = View.GONE
            } else {
                if (findViewById<TextView>(R.id.message_text) != null)
                    findViewById<TextView>(R.id.message_text).visibility = View.VISIBLE
            }
            if (findViewById<ImageView>(R.id.status_message) != null) {
                if (item.status == 1) {
                    findViewById<ImageView>(R.id.status_message).setImageDrawable(
                        ContextCompat.getDrawable(
                            this.context,
                            R.drawable.ic_done_gray4
                        )
                    )
                } else {
                    findViewById<ImageView>(R.id.status_message).setImageDrawable(
                        ContextCompat.getDrawable(
                            this.context,
                            R.drawable.ic_time_gray4
                        )
                    )
                }
            }
            // createdAt must be non-null and match "yyyy-MM-dd HH:mm:ss", or parse throws. A time
            // part of 14:05:00 shows as 02:05 PM in an English default locale, because the AM/PM
            // marker follows that locale.
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val hourFormat = SimpleDateFormat("hh:mm a")
            val date = inputFormat.parse(item.createdAt!!)
            if (findViewById<TextView>(R.id.hour) != null) {
                findViewById<TextView>(R.id.hour).text = hourFormat.format(date)
            }
            if (findViewById<TextView>(R.id.hour_sent_image) != null) {
                findViewById<TextView>(R.id.hour_sent_image).text = hourFormat.format(date)
            }
            // Both broadcast markers are shown exactly when broadcast is non-null. Each is
            // checked, since a layout may contain either one or neither.
            if (findViewById<ImageView>(R.id.broadcast_message_sent) != null) {
                if (item.broadcast != null) {
                    findViewById<ImageView>(R.id.broadcast_message_sent).visibility = View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.broadcast_message_sent).visibility = View.GONE
                }
            }
            if (findViewById<ImageView>(R.id.broadcast_message_received) != null) {
                if (item.broadcast != null) {
                    findViewById<ImageView>(R.id.broadcast_message_received).visibility =
                        View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.broadcast_message_received).visibility = View.GONE
                }
            }
        }
    }

    // Serves the sent and received document layouts. Most optional views are reached through
    // null-safe calls, but document_type, downloadDoc and uploading are used directly in the
    // isDownloading step.
    class ChatDocViewHolder
    constructor(
        itemView: View,
        private val type: Int,
        private val interaction: Interaction? = null,
        private val size: Int
    ) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: Message) = with(itemView) {
            this.setOnClickListener {
                interaction?.onItemSelected(adapterPosition, item)
            }
            if (findViewById<ImageView>(R.id.downloadDoc) != null) {
                // Follows the same click pattern as the image holder, using downloadDoc as the
                // button.
                findViewById<ImageView>(R.id.downloadDoc).setOnClickListener {
                    it.visibility = View.GONE
                    findViewById<ProgressBar>(R.id.uploading).visibility = View.VISIBLE
                    item.isDownloading = true
                    interaction?.onFileDownload(item)
                }
            }
            Log.d("is downloading", item.isDownloading.toString())
            // This sets a first state: while downloading, the spinner shows in place of both
            // icons. The document_type block below resets the icon and button from filePath.
            if (item.isDownloading) {
                findViewById<ImageView>(R.id.document_type).visibility = View.GONE
                findViewById<ImageView>(R.id.downloadDoc).visibility = View.GONE
                findViewById<ProgressBar>(R.id.uploading).visibility = View.VISIBLE
            } else {
                findViewById<ImageView>(R.id.document_type).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.downloadDoc)?.visibility = View.VISIBLE
                findViewById<ProgressBar>(R.id.uploading).visibility = View.GONE
            }
            // Reaching the view through this? keeps binding working for document layouts that lack
            // a sender name.
            with(findViewById<TextView>(R.id.sender_name)) {
                this?.text = item.userFullName
            }
            with(findViewById<TextView>(R.id.message_text)) {

                this?.text = item.text
                if (item.text.isNullOrEmpty()) {
                    this?.visibility = View.GONE
                } else {
                    this?.visibility = View.VISIBLE
                }
            }
            with(findViewById<TextView>(R.id.document_name)) {
                this?.text = item.fileName
            }
            // The check icon follows sent, with 1 giving done and anything else giving the clock.
            with(findViewById<ImageView>(R.id.check)) {
                if (this != null) {
                    if (item.sent == 1) {
                        this.setImageDrawable(
                            ContextCompat.getDrawable(
                                this@with.context,
                                R.drawable.ic_done_gray4
                            )
                        )
                    } else {
                        this.setImageDrawable(
                            ContextCompat.getDrawable(
                                this@with.context,
                                R.drawable.ic_time_gray4
                            )
                        )
                    }
                }
            }
            with(findViewById<ImageView>(R.id.document_type)) {
                if (this != null) {
                    // This overrides the visibility set from isDownloading above. A missing local
                    // path shows the download button unless a download is running, and a present
                    // one always hides it.
                    if (item.filePath.isNullOrEmpty()) {
                        itemView.findViewById<ImageView>(R.id.downloadDoc).visibility =
                            if (item.isDownloading) View.GONE else View.VISIBLE
                        this?.visibility = View.GONE
                    } else {
                        itemView.findViewById<ImageView>(R.id.downloadDoc).visibility = View.GONE
                        this?.visibility = View.VISIBLE
                    }
                    // The icon is picked from the file extension
                    try {
                        // The extension is the piece after the last dot of the file name, so "report.pdf" gives
                        // "pdf". Any failure, such as a null path, is caught and leaves the icon
                        // unchanged. A path without a dot also leaves it unchanged.
                        val arrayExt: List<String>? = item.filePath?.let { File(it).name }?.split(".")
                        if (arrayExt!!.size > 1) {
                            var ext = arrayExt?.last()
                            this?.setImageDrawable(
                                ResourcesIconsManager.getIconDocumentDrawable(
                                    this@with.context,
                                    ext!!
                                )
                            )
                        }
                    } catch (e: Exception) {

                    }
                }
            }
            // Uses the same input format and output as the text holder, and only the hour view is
            // filled.
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val hourFormat = SimpleDateFormat("hh:mm a")
            val date = inputFormat.parse(item.createdAt!!)
            if (findViewById<TextView>(R.id.hour) != null) {
                findViewById<TextView?>(R.id.hour)?.text = hourFormat.format(date)
            }
        }
    }

    // Serves task, incident and delay messages. pref is created for each holder, and the theme
    // value is read again on every bind, so a theme change shows up on the next rebind.
    class ChatAnyViewHolder
    constructor(itemView: View, private val interaction: Interaction? = null) :
        RecyclerView.ViewHolder(itemView) {
        var pref: PreferencesManager = PreferencesManager()
        fun bind(item: Message) {
            // titleMessage, message_text, typeImage-style lookups and img are expected in both
            // task layouts. titleMessage, message_text and img are used without a null check.
            return with(itemView) {
                this.setOnClickListener {
                    interaction?.onItemSelected(adapterPosition, item)
                }
                if (findViewById<ImageView>(R.id.downloadAnyView) != null) {
                    // Follows the same click pattern as the other holders, using downloadAnyView
                    // and uploadingAnyView.
                    findViewById<ImageView>(R.id.downloadAnyView).setOnClickListener {
                        it.visibility = View.GONE
                        findViewById<ProgressBar>(R.id.uploadingAnyView).visibility =
                            View.VISIBLE
                        item.isDownloading = true
                        interaction?.onFileDownload(item)
                    }
                }
                Log.d("is downloading", item.isDownloading.toString())
                // The else branch shows the button. The file step at the end hides it again when
                // the message has no file or already has a local copy.
                if (item.isDownloading) {
                    findViewById<ImageView>(R.id.downloadAnyView).visibility = View.GONE
                    findViewById<ProgressBar>(R.id.uploadingAnyView).visibility = View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.downloadAnyView).visibility = View.VISIBLE
                    findViewById<ProgressBar>(R.id.uploadingAnyView)?.visibility = View.GONE
                }
                with(findViewById<TextView>(R.id.titleMessage)) {
                    this.text = item.messageTitle
                }
                with(findViewById<TextView>(R.id.message_text)) {
                    this.text = item.text
                }
                with(findViewById<TextView>(R.id.sender_name)) {
                    this?.text = item.userFullName
                }
                with(findViewById<ImageView>(R.id.status_message_any_sent)) {
                    if (this != null) {
                        if (item.sent == 1) {
                            this.setImageDrawable(
                                ContextCompat.getDrawable(
                                    this@with.context,
                                    R.drawable.ic_done_gray4
                                )
                            )
                        } else {
                            this.setImageDrawable(
                                ContextCompat.getDrawable(
                                    this@with.context,
                                    R.drawable.ic_time_gray4
                                )
                            )
                        }
                    }
                }
                // "task" and every other value, "delay" included, get an icon that depends on the
                // theme, while "incident" always gets the red icon. The theme test compares the
                // stored number with the AppTheme style resource id.
                if (findViewById<ImageView>(R.id.typeImage) != null) {
                    with(findViewById<ImageView>(R.id.typeImage)) {

                        when (item.typeMessage) {
                            "task" -> {
                                if(pref.getNumber("theme") == R.style.AppTheme) {
                                    this.setImageDrawable(
                                        ContextCompat.getDrawable(
                                            this@with.context,
                                            R.drawable.ic_tasks_black
                                        )
                                    )
                                } else {
                                    this.setImageDrawable(
                                        ContextCompat.getDrawable(
                                            this@with.context,
                                            R.drawable.ic_taskschat_white
                                        )
                                    )
                                }
                            }
                            "incident" -> {
                                this.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        this@with.context,
                                        R.drawable.ic_incident_red
                                    )
                                )
                            }
                            else -> {
                                if(pref.getNumber("theme") == R.style.AppTheme) {
                                    this.setImageDrawable(
                                        ContextCompat.getDrawable(
                                            this@with.context,
                                            R.drawable.ic_time_gray4
                                        )
                                    )
                                } else {
                                    this.setImageDrawable(
                                        ContextCompat.getDrawable(
                                            this@with.context,
                                            R.drawable.ic_time_gray
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
                if (item.done != null && item.answer != null) {
                    when (item.answer) {

                        "DONE" -> {
                        }

                        "CANT_DO" -> {
                        }
                    }
                }
                // createdAt has the same non-null and format requirement as in the other holders.
                val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val hourFormat = SimpleDateFormat("hh:mm a")
                val date = inputFormat.parse(item.createdAt!!)
                if (findViewById<TextView>(R.id.hour_sent_any) != null) {
                    findViewById<TextView?>(R.id.hour_sent_any)?.text = hourFormat.format(date)
                }
                // A non-empty file shows the image area. Without a local path it gets a gray
                // placeholder and the button keeps the state set above. With a local path the
                // button is hidden and the file is loaded. No file hides both the image and the
                // button.
                if (!item.file.isNullOrEmpty()) {
                    findViewById<ImageView>(R.id.img).visibility = View.VISIBLE

                    if (item.filePath.isNullOrEmpty()) {
                        Glide.with(this)
                            .load(R.color.gray_l2)
                            .into(findViewById(R.id.img))
                    } else {
                        findViewById<ImageView>(R.id.downloadAnyView).visibility = View.GONE
                        Glide.with(this)
                            .load(File(item.filePath))
                            .into(findViewById(R.id.img))
                    }
                } else {
                    findViewById<ImageView>(R.id.img).visibility = View.GONE
                    findViewById<ImageView>(R.id.downloadAnyView).visibility = View.GONE
                }
            }
        }
    }

    // Reads localFileUri rather than filePath. It expects sender_name, message_text and hour to
    // exist, and checks only for img.
    class ChatImageViewHolder
    constructor(itemView: View, private val interaction: Interaction?) :
        RecyclerView.ViewHolder(itemView) {
        fun bind(item: Message) {
            with(itemView) {
                this.setOnClickListener {
                    interaction?.onItemSelected(adapterPosition, item)
                }
                findViewById<TextView>(R.id.sender_name).text = item.userFullName
                findViewById<TextView>(R.id.message_text).text = item.text
                if (findViewById<ImageView>(R.id.img) != null) {
                    Glide.with(this)
                        .load(item.localFileUri)
                        .into(findViewById(R.id.img))
                }
                val hour = SimpleDateFormat("hh:mm a").format(Date(item.createdAt))
                findViewById<TextView>(R.id.hour).text = hour
            }
        }
    }

    // Each row's separator is decided by comparing its day with the next row's day, and the label
    // shows the next row's day. If a message created at 23:59:00 is followed by one created at
    // 00:01:00 the next day, the yyyy-MM-dd strings differ and this row shows that next day.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = differ.currentList[position]
        // A date separator is shown when the next message belongs to another day
        if (position + 1 < differ.currentList.size) {
            val nextItem = differ.currentList[position + 1]
            val currentDate = getDate(item.createdAt!!)
            val nextDate = getDate(nextItem.createdAt!!)
            if (currentDate != nextDate) {
                // The image-sent layout has its own separator ids, so those are checked before the
                // generic ones, and at most one separator is shown.
                if ((holder.itemView.findViewById<CardView>(R.id.date_separator_image_sent) != null)) {
                    holder.itemView.findViewById<TextView>(R.id.date_separator_text_sent_image)
                        ?.text = formatDate(nextDate, "yyyy-MM-dd", "dd MMMM yyyy")
                    holder.itemView.findViewById<CardView>(R.id.date_separator_image_sent)
                        .visibility = View.VISIBLE
                } else if (holder.itemView.findViewById<CardView>(R.id.date_separator) != null) {
                    holder.itemView.findViewById<TextView>(R.id.date_separator_text).text =
                        formatDate(nextDate, "yyyy-MM-dd", "dd MMMM yyyy")
                    holder.itemView.findViewById<CardView>(R.id.date_separator).visibility =
                        View.VISIBLE
                }
            } else {
                // Separators are hidden explicitly because holders are recycled. A view that
                // showed a separator for an earlier message would otherwise keep it.
                if ((holder.itemView.findViewById<CardView>(R.id.date_separator_image_sent) != null)) {
                    holder.itemView.findViewById<CardView>(R.id.date_separator_image_sent).visibility =
                        View.GONE
                }
                if (holder.itemView.findViewById<CardView>(R.id.date_separator) != null) {
                    holder.itemView.findViewById<CardView>(R.id.date_separator).visibility =
                        View.GONE
                }
            }
        } else {
            // The last row has no next message, so both separators are hidden there.
            holder.itemView.findViewById<CardView>(R.id.date_separator_image_sent)?.visibility =
                View.GONE
            holder.itemView.findViewById<CardView>(R.id.date_separator)?.visibility = View.GONE
        }
        // The holders share no bind signature through a common type, so each class is matched and
        // called on its own.
        when (holder) {
            is ChatViewHolder -> {
                holder.bind(item)
            }
            is ChatDocViewHolder -> {
                holder.bind(item)
            }
            is ChatAnyViewHolder -> holder.bind(item)
        }

    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    // The id must be non-null, or the final !! throws, and it must be convertible to a Long.
    override fun getItemId(position: Int): Long {
        return (differ.currentList[position].id?.toLong() ?: null)!!
    }

    // The order of the checks decides the result. Task, incident and delay win over any file. A
    // file is split by isDocument, which is read only when file is non-empty because && stops at
    // the first false. For example, another user's message with a file and isDocument false gives
    // RECEIVED_IMAGE.
    override fun getItemViewType(position: Int): Int {
        val item = differ.currentList[position]
        var TypeMessage = item.typeMessage
        val isTaskOrIncident =
            TypeMessage == "task" || TypeMessage == "incident" || TypeMessage == "delay"

        if (isTaskOrIncident && item.createdBy == my_id)
            return TASK_SENT
        else if (isTaskOrIncident && item.createdBy != my_id)
            return TASK_RECEIVED
        else if (item.createdBy != my_id && !item.file.isNullOrEmpty() && !item.isDocument!!)
            return RECEIVED_IMAGE
        else if (item.createdBy == my_id && !item.file.isNullOrEmpty() && !item.isDocument!!)
            return SENT_IMAGE
        else if (item.createdBy != my_id && !item.file.isNullOrEmpty() && item.isDocument!!)
            return DOC_RECEIVED
        else if (item.createdBy == my_id && !item.file.isNullOrEmpty() && item.isDocument!!)
            return DOC_SENT
        else if (item.createdBy != my_id)
            return RECEIVED
        else
            return SENT
    }

    // The string is parsed in the default locale and written as yyyy-MM-dd in Spanish. The result
    // is used only for the equality check in onBindViewHolder and as input to formatDate.
    fun getDate(inputDate: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale("es", "ES"))
        return inputFormat.let { input -> dateFormat.format(input.parse(inputDate)) }
    }

    // Both formats use the default locale, so "dd MMMM yyyy" gives the month's full name in the
    // device language. Input that does not match inputFormat makes parse throw.
    fun formatDate(inputDate: String, inputFormat: String, outFormat: String): String {
        val input = SimpleDateFormat(inputFormat)
        val out = SimpleDateFormat(outFormat)
        return input.let { it -> out.format(it.parse(inputDate)) }
    }

    fun submitList(list: List<Message>) {
        // The differ diffs the new list against the current one using DIFF_CALLBACK off the main
        // thread, then notifies only the rows that changed.
        differ.submitList(list)
    }

    fun addItemToList(m: Message) {
        // Builds a new list with m appended at the end. When m's id is new, the diff reports a
        // single insertion at the last position.
        differ.submitList(differ.currentList + m)
    }

    // onItemSelected receives the position at the time of the tap. onFileDownload is called after
    // the holder has already set isDownloading to true and shown the spinner, and the code here
    // only ever sets that flag to true.
    interface Interaction {
        fun onItemSelected(position: Int, item: Message)
        fun onFileDownload(item: Message)
    }
}
