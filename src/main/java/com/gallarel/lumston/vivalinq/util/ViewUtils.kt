package com.gallarel.lumston.vivalinq.util

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.Toast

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

/**
 * Tints an image's drawable, or any other view's background, with the colour resource color.
 */
fun setTintColor(view: View, color: Int) {
    val tint = ColorStateList.valueOf(ContextCompat.getColor(view.context, color))
    if (view is ImageView) ImageViewCompat.setImageTintList(view, tint)
    else ViewCompat.setBackgroundTintList(view, tint)
}

fun snack(view: View, message: String) {
    Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
}
