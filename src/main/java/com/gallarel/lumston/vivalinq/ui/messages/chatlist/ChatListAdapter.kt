package com.gallarel.lumston.vivalinq.ui.messages.chatlist

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.models.Chat
import com.gallarel.lumston.vivalinq.util.DateFormatUtil
import com.gallarel.lumston.vivalinq.util.PreferencesManager
import com.gallarel.lumston.vivalinq.util.ResourcesIconsManager
import com.gallarel.lumston.vivalinq.util.getColorFromAttr
import com.gallarel.lumston.vivalinq.util.hide
import com.gallarel.lumston.vivalinq.util.invisible
import com.gallarel.lumston.vivalinq.util.setTintColor
import com.gallarel.lumston.vivalinq.util.show
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.typeface.IIcon
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome
import com.mikepenz.iconics.utils.colorString
import de.hdodenhof.circleimageview.CircleImageView
import java.io.File
import org.ocpsoft.prettytime.PrettyTime

class ChatListAdapter(
    private val interaction: Interaction? = null,
    private val interactionOptions: ChatInteractionOptions? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Chat>() {
        override fun areItemsTheSame(oldItem: Chat, newItem: Chat): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Chat, newItem: Chat): Boolean {
            return oldItem.lastMessage == newItem.lastMessage
                    && oldItem.pending == newItem.pending
                    && oldItem.title == newItem.title
        }
    }

    private val differ = AsyncListDiffer(
        this,
        DIFF_CALLBACK
    )

    interface Interaction {
        fun onItemSelected(position: Int, item: Chat)
        fun onDownloadImage(item: Chat)
    }

    interface ChatInteractionOptions {
        fun onDeleteChat(chat: Chat)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ChatViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_chat,
                parent,
                false
            ),
            interaction,
            interactionOptions
        )

    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ChatViewHolder -> {
                holder.bind(differ.currentList.get(position))
            }
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    fun submitList(list: List<Chat>) {
        differ.submitList(list)
    }

    class ChatViewHolder(
        itemView: View,
        private val interaction: Interaction?,
        internal val interactionOptions: ChatInteractionOptions?
    ) :
        RecyclerView.ViewHolder(itemView) {
        var pref = PreferencesManager()
        fun bind(item: Chat) = with(itemView) {

            itemView.setOnClickListener {
                interaction?.onItemSelected(adapterPosition, item)
            }

            itemView.findViewById<TextView>(R.id.flightNumber).text = item.title
            //resources
            val icon: IIcon
            val iconRef = "faw_${item.iconName?.replace("-", "_")}1"
            val iconRef2 = "faw_${item.iconName?.replace("-", "_")}"
            val deleteChat = {
                interactionOptions?.onDeleteChat(item)
            }
            itemView.setOnLongClickListener {
                deleteChat()
                true
            }
            icon = try {
                FontAwesome.getIcon(iconRef)
            } catch (e: Exception) {
                try {
                    FontAwesome.getIcon(iconRef2)
                } catch (e: Exception) {
                    FontAwesome.getIcon("faw_music")
                }
            }
            val colorHex: String = if (item.color != null) {
                ResourcesIconsManager.expandHexa(item.color!!)
            } else "#ffffff"
            val drawable: IconicsDrawable =
                IconicsDrawable(itemView.context).apply {
                    this.icon = icon
                    colorString = colorHex
                }

            itemView.findViewById<RelativeLayout>(R.id.imgChat)
                .setTintColor(R.color.gray_l2)
            if (!item.bg.isNullOrEmpty())
                itemView.findViewById<RelativeLayout>(R.id.imgChat)
                    .setTintColor(item.bg!!)

            itemView.findViewById<ImageView>(R.id.icon_status).setImageDrawable(drawable)
            //set data to chat view holder
            val textLastMessage: TextView =
                itemView.findViewById(R.id.textLastMessage)
            textLastMessage.text = item.lastMessage
            if (item.lastMessage.isNullOrEmpty())
                itemView.findViewById<TextView>(R.id.textLastMessage).hide()
            else
                itemView.findViewById<TextView>(R.id.textLastMessage).show()

            if (item.lastMessageMimeType.isNullOrEmpty())
                itemView.findViewById<ImageView>(R.id.mediaImg).visibility = View.GONE

            if (item.isImage == false && item.priority != null) {
                val colorStatus = when (item.priority) {
                    1 -> "#FFCC00"
                    2 -> "#FF8D00"
                    3 -> "#FF3030"
                    else -> "#BBBEC3"
                }
                itemView.findViewById<CircleImageView>(R.id.imgChat2).visibility = View.GONE
                itemView.findViewById<RelativeLayout>(R.id.imgChat).visibility =
                    View.VISIBLE
                itemView.findViewById<RelativeLayout>(R.id.imgChat).setTintColor(colorStatus)
                itemView.findViewById<ImageView>(R.id.icon_status).setImageDrawable(
                    ResourcesIconsManager.getIconFontAwesome(
                        itemView.context,
                        item.incidenceIcon
                    )
                )
            }
            if (item.isImage != null)
                if (item.priority != null) {
                    val colorStatus = when (item.priority) {
                        1 -> "#FFCC00"
                        2 -> "#FF8D00"
                        3 -> "#FF3030"
                        else -> "#BBBEC3"
                    }
                    itemView.findViewById<CircleImageView>(R.id.imgChat2).visibility =
                        View.GONE
                    itemView.findViewById<RelativeLayout>(R.id.imgChat).visibility =
                        View.VISIBLE
                    itemView.findViewById<RelativeLayout>(R.id.imgChat)
                        .setTintColor(colorStatus)
                } else if (item.isImage!!) {
                    itemView.findViewById<CircleImageView>(R.id.imgChat2).visibility =
                        View.VISIBLE
                    itemView.findViewById<RelativeLayout>(R.id.imgChat).visibility =
                        View.GONE
                    if (item.localFile.isNullOrEmpty()) {
                        interaction?.apply {
                            onDownloadImage(item)
                        }
                    } else {
                        Glide.with(itemView.context)
                            .load(File(item.localFile!!))
                            .into(itemView.findViewById<CircleImageView>(R.id.imgChat2))
                    }
                } else {
                    itemView.findViewById<CircleImageView>(R.id.imgChat2).visibility = View.GONE
                    itemView.findViewById<RelativeLayout>(R.id.imgChat).visibility = View.VISIBLE
                }

            if (item.isImage == null) {
                itemView.findViewById<CircleImageView>(R.id.imgChat2).visibility = View.VISIBLE
                itemView.findViewById<RelativeLayout>(R.id.imgChat).visibility = View.GONE
            }
            var color: Int = itemView.resources.getColor(R.color.grayColor)
            var resourceStatus: Int = R.drawable.defaultstatus
            if (item.status != null) {
                when (item.status) {
                    "En tiempo" -> {
                        color = itemView.resources.getColor(R.color.green)
                        resourceStatus = R.drawable.entiempo
                    }
                    "Demorado" -> {
                        color = itemView.resources.getColor(R.color.chat_red)
                        resourceStatus = R.drawable.demorado
                    }
                    "Abordando" -> {
                        color = itemView.resources.getColor(R.color.chat_yellow)
                        resourceStatus = R.drawable.abordando
                    }
                    "En vuelo" -> {
                        color = itemView.resources.getColor(R.color.cyanColor)
                        resourceStatus = R.drawable.envuelo
                    }
                    "Aterrizado" -> {
                        color = itemView.resources.getColor(R.color.chat_blue)
                        resourceStatus = R.drawable.aterrizado
                    }

                }
                itemView.findViewById<TextView>(R.id.status_text).text = item.status
                itemView.findViewById<TextView>(R.id.status_text).setTextColor(color)

                if (item.status == "Demorado" || item.status == "Cancelado")
                    itemView.findViewById<TextView>(R.id.status_text)
                        .setTextColor(itemView.resources.getColor(R.color.chat_red))
            }
            if (!item.lastStage.isNullOrEmpty()) {
                itemView.findViewById<TextView>(R.id.status_text).text = item.lastStage
                val textColor = itemView.context.getColorFromAttr(R.attr.textColor2)
                itemView.findViewById<TextView>(R.id.status_text).setTextColor(textColor)

            }

            if (item.roomType != "ONE_TO_ONE" && item.roomType != "APP") {
                itemView.findViewById<TextView>(R.id.status_text).show()
                itemView.findViewById<TextView>(R.id.date_matriculation).show()
                itemView.findViewById<CircleImageView>(R.id.imgChat2)
                    .setImageDrawable(itemView.resources.getDrawable(resourceStatus))
            } else {
                itemView.findViewById<TextView>(R.id.status_text).invisible()
                itemView.findViewById<TextView>(R.id.date_matriculation).hide()
                if (item.roomType == "ONE_TO_ONE" && pref.getNumber("theme") == R.style.AppTheme) {
                    Glide.with(itemView.context)
                        .load(R.drawable.blank_avatar)
                        .into(itemView.findViewById<CircleImageView>(R.id.imgChat2))
                } else if (item.roomType == "ONE_TO_ONE" && pref.getNumber("theme") == R.style.AppThemeDark) {
                    Glide.with(itemView.context)
                        .load(R.drawable.blank_avatar)
                        .into(itemView.findViewById<CircleImageView>(R.id.imgChat2))
                } else if (item.roomType == "APP" && pref.getNumber("theme") == R.style.AppThemeDark)
                    itemView.findViewById<CircleImageView>(R.id.imgChat2)
                        .setImageDrawable(itemView.resources.getDrawable(R.drawable.ic_usergroup_white))
                else if (item.roomType == "APP" && pref.getNumber("theme") == R.style.AppTheme)
                    itemView.findViewById<CircleImageView>(R.id.imgChat2)
                        .setImageDrawable(itemView.resources.getDrawable(R.drawable.ic_group_black))

            }
            if (item.stdUTC != null)
                itemView.findViewById<TextView>(R.id.date_matriculation).text =
                    DateFormatUtil.formatDate(
                        item.stdUTC!!,
                        DateFormatUtil.DELAULT_FORMAT,
                        DateFormatUtil.PRETTY_FORMAT,
                        true
                    ) + " \nmat: ${item.matriculation}"

            Log.d("Status", item.status.toString())

            if (item.lastMessageMimeType != null) {
                itemView.findViewById<ImageView>(R.id.mediaImg).visibility = View.VISIBLE
                val lastMessage = when {
                    item.lastMessageMimeType!!.startsWith("image") -> {
                        if (pref.getNumber("theme") == R.style.AppTheme)
                            itemView.findViewById<ImageView>(R.id.mediaImg)
                                .setImageResource(R.drawable.ic_image_black)
                        else itemView.findViewById<ImageView>(R.id.mediaImg)
                            .setImageResource(R.drawable.ic_image_white)
                        "imagen"
                    }
                    item.lastMessageMimeType!!.startsWith("video") -> {
                        if (pref.getNumber("theme") == R.style.AppTheme)
                            itemView.findViewById<ImageView>(R.id.mediaImg)
                                .setImageResource(R.drawable.ic_video_black)
                        else itemView.findViewById<ImageView>(R.id.mediaImg)
                            .setImageResource(R.drawable.ic_video_white)
                        "video"
                    }
                    else -> {
                        if (pref.getNumber("theme") == R.style.AppTheme)
                            itemView.findViewById<ImageView>(R.id.mediaImg)
                                .setImageResource(R.drawable.ic_file_black)
                        else itemView.findViewById<ImageView>(R.id.mediaImg)
                            .setImageResource(R.drawable.ic_file_white)
                        "documento"
                    }
                }
                itemView.findViewById<TextView>(R.id.textLastMessage).text = lastMessage
            }
            //PrettyTime translates timedate in some rules to differents languages
            val pTime = PrettyTime()
            itemView.findViewById<TextView>(R.id.chateDate).visibility = View.GONE
            item.lastCreatedAt?.let { lastCreatedAt ->
                itemView.findViewById<TextView>(R.id.chateDate).visibility = View.VISIBLE
                val formatDate = DateFormatUtil.formatStringToDate(
                    lastCreatedAt,
                    DateFormatUtil.TIMESTAMP_FORMAT
                )!!
                val difDate = DateFormatUtil.getDifferenceTime(
                    dateEnd = formatDate,
                    context = itemView.context
                )
                if (difDate.beforeToday) {
                    itemView.findViewById<TextView>(R.id.chateDate).text = difDate.ago
                } else {
                    itemView.findViewById<TextView>(R.id.chateDate).text =
                        DateFormatUtil.formatDate(
                            lastCreatedAt,
                            DateFormatUtil.TIMESTAMP_FORMAT,
                            DateFormatUtil.HOUR_FORMAT_12
                        )
                }


            }
            item.pending?.let { pending ->
                if (pending > 0) {
                    findViewById<TextView>(R.id.pending).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.pending).text = pending.toString()
                } else
                    findViewById<TextView>(R.id.pending).visibility = View.INVISIBLE
            }

        }
    }
}
