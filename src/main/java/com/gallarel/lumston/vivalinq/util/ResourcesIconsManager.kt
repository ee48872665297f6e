package com.gallarel.lumston.vivalinq.util

import android.content.Context
import android.graphics.drawable.Drawable

import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.typeface.IIcon
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome
import com.mikepenz.iconics.utils.colorString

/**
 * Icons of rooms, incidents and documents, drawn from the FontAwesome typeface by name.
 */
object ResourcesIconsManager {

    /**
     * "#fc0" or "fc0" gives "#ffcc00"; a six-digit colour only gets its "#".
     */
    fun expandHexa(color: String): String {
        val hex = color.removePrefix("#")
        return "#" + if (hex.length == 3) hex.map { "$it$it" }.joinToString("") else hex
    }

    /**
     * The icon named as the server names it ("plane-departure"), the regular style first; an unknown
     * or missing name falls back to the same default icon as the chat list.
     */
    fun getIconFontAwesome(context: Context, iconName: String?, color: String? = "#ffffff"): Drawable {
        val name = iconName?.replace("-", "_")
        val icon: IIcon = try {
            FontAwesome.getIcon("faw_${name}1")
        } catch (e: Exception) {
            try {
                FontAwesome.getIcon("faw_$name")
            } catch (e: Exception) {
                FontAwesome.getIcon("faw_music")
            }
        }
        return IconicsDrawable(context).apply {
            this.icon = icon
            colorString = color ?: "#ffffff"
        }
    }

    /**
     * The file icon for a document extension ("pdf", "docx", ...).
     */
    fun getIconDocumentDrawable(context: Context, extension: String): Drawable {
        val name = when (extension.lowercase()) {
            "pdf" -> "file-pdf"
            "doc", "docx" -> "file-word"
            "xls", "xlsx" -> "file-excel"
            "ppt", "pptx" -> "file-powerpoint"
            "jpg", "jpeg", "png", "gif" -> "file-image"
            else -> "file"
        }
        return getIconFontAwesome(context, name, "#757575")
    }
}
