package com.gallarel.lumston.vivalinq.util

import android.app.Activity
import android.content.Context
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager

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
