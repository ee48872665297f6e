package com.gallarel.lumston.vivalinq.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.TypedValue
import android.view.View

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * Tints the view's background with a colour resource.
 */
fun View.setTintColor(@ColorRes color: Int) {
    ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, color)))
}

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
