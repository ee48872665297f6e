/*
 * Handles a room icon update event by extracting the update from the first JSON argument and
 * saving it to local rooms on an IO coroutine.
 */
package com.gallarel.lumston.vivalinq.services

import com.github.nkzawa.emitter.Emitter
import com.gallarel.lumston.vivalinq.util.Coroutines
import org.json.JSONObject

internal class RoomIconUpdatedListener(private val model: ChatServiceViewModel) : Emitter.Listener {

    override fun call(vararg args: Any?) {
        val data = args[0] as JSONObject
        val _update = model.getIconFromData(data)
        Coroutines.io {
            model.localRooms.saveIcon(_update)
        }
    }

}
