/*
 * Singleton socket listener that reads the first event argument as a JSONObject.
 */
package com.gallarel.lumston.vivalinq.services

import com.github.nkzawa.emitter.Emitter
import org.json.JSONObject

internal object EventListener : Emitter.Listener {
    override fun call(vararg args: Any) {
        val data = args[0] as JSONObject
    }
}
