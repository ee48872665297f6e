package com.gallarel.lumston.vivalinq.services

import com.github.nkzawa.emitter.Emitter
import org.json.JSONObject

internal object NotificationListener: Emitter.Listener {
    /**
     * A first argument that is not a JSONObject throws; otherwise the event is dropped.
     */
    override fun call(vararg args: Any?) {
        // The payload is parsed but not used
        val notificationData = args[0] as JSONObject
    }
}
