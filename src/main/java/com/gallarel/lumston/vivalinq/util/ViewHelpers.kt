package com.gallarel.lumston.vivalinq.util

import android.app.ProgressDialog
import android.content.Context
import android.util.Patterns
import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * Shows a modal progress dialog with the title and message and returns it; the caller dismisses it.
 */
fun showloadingDialog(context: Context, title: String, message: String): ProgressDialog {
    return ProgressDialog.show(context, title, message, true, false)
}

@JvmName("contextShowloadingDialog")
fun Context.showloadingDialog(title: String, message: String): ProgressDialog =
    showloadingDialog(this, title, message)

/**
 * The web addresses in text, in the order they appear, as written (with or without a scheme).
 */
fun getLinks(text: String): List<String>? {
    val matcher = Patterns.WEB_URL.matcher(text)
    val links = mutableListOf<String>()
    while (matcher.find()) links.add(matcher.group())
    return links
}
