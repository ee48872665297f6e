package com.gallarel.lumston.vivalinq.util

import android.content.Context
import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

/**
 * dp to pixels with the display density of the context.
 */
fun convertDpToPixel(context: Context, dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

/**
 * Tints the view's background with a colour resource; null takes the tint away.
 */
fun View.setTintColorResource(color: Int?) {
    ViewCompat.setBackgroundTintList(this, color?.let { ColorStateList.valueOf(ContextCompat.getColor(context, it)) })
}
