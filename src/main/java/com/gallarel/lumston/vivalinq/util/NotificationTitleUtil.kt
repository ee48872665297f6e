/*
 * Maps a notification type string to a localized title or description. Both methods recognize the
 * same eight types and return an empty string for any other value. Each recognized type has a
 * matching pair of string resources, one for the title and one for the description.
 */
package com.gallarel.lumston.vivalinq.util

import android.content.Context
import com.gallarel.lumston.vivalinq.R

object NotificationTitleUtil {

    fun getTitle(context: Context, type: String): String {
        // Matching is exact and case-sensitive, so "task" or "Task" falls to the else branch and
        // yields an empty title.
        return when (type) {
            "NOTIFICATION_TRIGGER" -> context.resources.getString(R.string.notification_trigger_not_title)
            "SIGN_DOCUMENT" -> context.resources.getString(R.string.sign_document_not_title)
            "TASK_DONE" -> context.resources.getString(R.string.task_done_not_title)
            "FORMAT_DONE" -> context.resources.getString(R.string.format_done_not_title)
            "JOIN_REQUEST" -> context.resources.getString(R.string.join_request_not_title)
            "TASK" -> context.resources.getString(R.string.task_not_title)
            "INCIDENCE" -> context.resources.getString(R.string.incidence_not_title)
            "INCIDENCE_DONE" -> context.resources.getString(R.string.incidence_done_not_title)
            else -> ""
        }
    }

    fun getDescription(context: Context, type: String): String {
        // Keep these branches aligned with getTitle, so that every type with a title also has a
        // description and not an empty string.
        return when (type) {
            "NOTIFICATION_TRIGGER" -> context.resources.getString(R.string.notification_trigger_not_description)
            "SIGN_DOCUMENT" -> context.resources.getString(R.string.sign_document_not_description)
            "TASK_DONE" -> context.resources.getString(R.string.task_done_not_description)
            "FORMAT_DONE" -> context.resources.getString(R.string.format_done_not_description)
            "JOIN_REQUEST" -> context.resources.getString(R.string.join_request_not_description)
            "TASK" -> context.resources.getString(R.string.task_not_description)
            "INCIDENCE" -> context.resources.getString(R.string.incidence_not_description)
            "INCIDENCE_DONE" -> context.resources.getString(R.string.incidence_done_not_description)
            else -> ""
        }
    }

}
