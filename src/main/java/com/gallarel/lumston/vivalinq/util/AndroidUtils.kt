/*
 * Converts dp to whole pixels, rounding up, using the display density read lazily from the
 * context's resources.
 */
package com.gallarel.lumston.vivalinq.util

import android.content.Context
import kotlin.math.ceil

object AndroidUtils
{
    private var density = 1f

    fun dp(value: Float, context: Context): Int
    {
        // Since 1f also means unread, a true density of 1 is re-read on each call.
        if (density == 1f)
            checkDisplaySize(context)
        return if (value == 0f) 0 else ceil((density * value)).toInt()
    }

    private fun checkDisplaySize(context: Context)
    {
        try
        {
            val resources = context.resources

            density = resources.displayMetrics.density
        }
        catch (e: Exception)
        {
            e.printStackTrace()
        }
    }
}
