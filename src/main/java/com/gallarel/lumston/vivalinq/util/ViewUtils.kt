package com.gallarel.lumston.vivalinq.util

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.Patterns
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import androidx.core.view.ViewCompat
import androidx.core.widget.ImageViewCompat

fun toast(context: Context, message: String, length: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(context, message, length).show()
}

// Same JVM signature as the form above, so it gets its own JVM name.
@JvmName("contextToast")
fun Context.toast(message: String, length: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, message, length).show()
}

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * Tints an image's drawable, or any other view's background, with the colour resource color.
 */
fun setTintColor(view: View, color: Int) {
    val tint = ColorStateList.valueOf(ContextCompat.getColor(view.context, color))
    if (view is ImageView) ImageViewCompat.setImageTintList(view, tint)
    else ViewCompat.setBackgroundTintList(view, tint)
}

/**
 * Tints the view's background with a colour resource; null takes the tint away.
 */
fun View.setTintColorResource(color: Int?) {
    ViewCompat.setBackgroundTintList(this, color?.let { ColorStateList.valueOf(ContextCompat.getColor(context, it)) })
}

/**
 * Tints the view's background with a colour resource. Same JVM signature as setTintColor(view, color).
 */
@JvmName("viewSetTintColor")
fun View.setTintColor(@ColorRes color: Int) = setTintColorResource(color)

/**
 * Tints the view's background with a colour written as hex ("#FFCC00", "#fc0").
 */
fun View.setTintColor(color: String) {
    ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(Color.parseColor(ResourcesIconsManager.expandHexa(color))))
}

/**
 * The colour the current theme gives the attribute.
 */
fun Context.getColorFromAttr(@AttrRes attr: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    return value.data
}

/**
 * dp to pixels with the display density of the context.
 */
fun convertDpToPixel(context: Context, dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

fun snack(view: View, message: String) {
    Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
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
 * Closes the soft keyboard that view brought up.
 */
fun hideKeyboard(activity: Activity, view: View) {
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Closes the soft keyboard of the view that has the focus, if any.
 */
@JvmName("activityHideKeyboard")
fun Activity.hideKeyboard(view: View?) {
    if (view != null) hideKeyboard(this, view)
}

/**
 * Whether the text holds a web address anywhere in it.
 */
fun String.containsLink(): Boolean = Patterns.WEB_URL.matcher(this).find()

/**
 * The web addresses in text, in the order they appear, as written (with or without a scheme).
 */
fun getLinks(text: String): List<String>? {
    val matcher = Patterns.WEB_URL.matcher(text)
    val links = mutableListOf<String>()
    while (matcher.find()) links.add(matcher.group())
    return links
}
