package com.gallarel.lumston.vivalinq.util

import android.app.ActivityManager
import android.content.Context

object UtilFunctions {

    /**
     * Whether a service of this class is running in this app.
     */
    fun isAccessServiceEnabled(context: Context, service: Class<*>): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return manager.getRunningServices(Int.MAX_VALUE).any { it.service.className == service.name }
    }
}
