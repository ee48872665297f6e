/*
 * Handles a room-update socket event: it confirms the payload with the view model and parses the
 * room and its user list with Gson. Then, on the IO coroutine, it stores any embedded icon object
 * and upserts the room into local storage under its existing local id.
 */
package com.gallarel.lumston.vivalinq.services

import com.github.nkzawa.emitter.Emitter
import com.google.gson.Gson
import com.gallarel.lumston.vivalinq.data.db.entities.Icon
import com.gallarel.lumston.vivalinq.data.db.entities.Room
import com.gallarel.lumston.vivalinq.data.network.reponses.UserData
import com.gallarel.lumston.vivalinq.util.Coroutines
import org.json.JSONObject

class RoomUpdateListener(private val viewModel: ChatServiceViewModel) : Emitter.Listener {

    override fun call(vararg args: Any?) {
        var o: Any? = null
        // Only the first event argument is read; it must be a JSONObject holding "room" and
        // "roomUsers", or the cast or the lookup throws.
        val `object` = args[0] as JSONObject
        viewModel.confirm(`object`)
        val jsonObjectRoom = `object`.getJSONObject("room")
        val jsonArrayRoomUsers = `object`.getJSONArray("roomUsers")
        var icon: Icon? = null
        val room =
            Gson().fromJson(jsonObjectRoom.toString(), Room::class.java)
        val users = Gson().fromJson<Any>(
            jsonArrayRoomUsers.toString(),
            UserListTypeToken().getType()
        ) as List<UserData>
        Coroutines.io {
            if (jsonObjectRoom.has("icon")) {
                o = jsonObjectRoom.get("icon")
                // A string or other non-object icon value is left in place and not saved; only a
                // nested object becomes an Icon row.
                if (o!!.javaClass == JSONObject::class.java) {
                    val jObj = o as JSONObject
                    icon = Gson().fromJson(
                        jObj.toString(),
                        Icon::class.java
                    ) as Icon
                    viewModel.localRooms.saveIcon(icon!!)
                    jsonObjectRoom.remove("icon")
                }
            }
            // the room's local row, found by _id as the other listeners do: a synced row has its own local id
            viewModel.localRooms.getRoomNullable(room._id!!)?.let { room.id = it.id }
            viewModel.localRooms.upsertRoom(room)
        }
    }
}
