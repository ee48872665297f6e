/*
 * Applies a flight-change socket event to local storage. It raises a notification, then parses the
 * "data" object into a Room with Gson. Inside Coroutines.io, it copies the scheduled, estimated
 * and actual UTC times and the status onto both the stored flight and the stored room for the same
 * id. Only after that does it acknowledge the event.
 */
package com.gallarel.lumston.vivalinq.services

import android.util.Log
import com.github.nkzawa.emitter.Emitter
import com.google.gson.Gson
import com.gallarel.lumston.vivalinq.data.db.entities.Room
import com.gallarel.lumston.vivalinq.util.Coroutines
import com.gallarel.lumston.vivalinq.util.DateFormatUtil
import org.json.JSONObject

internal class FlightOperationListener(private val viewModel: ChatServiceViewModel) : Emitter.Listener {

    override fun call(vararg args: Any) {
        Log.d("Chat service", "************ FLIGHT CHANGED **************")
        val data = args[0] as JSONObject

        viewModel.generateNotification(data)

        // The "room" field is the key for both the flight lookup and the room lookup below.
        val flightId = data.getString("room")

        val jsonFlight = data.getJSONObject("data")
        val objectFlight =
            Gson().fromJson(jsonFlight.toString(), Room::class.java)

        Log.d(
            "Chat service", "************ FLIGHT STATUS ************** ${objectFlight.statusFlight}"
        )

        Coroutines.io {
            val flight = viewModel.localRooms.getFlightByRoom(flightId)
            val room = viewModel.localRooms.getRoom(flightId)

            if (flight != null) {
                Log.d("Flight status", flight.status.toString())
                flight.ATA_UTC = objectFlight.ataUTC
                flight.ATD_UTC = objectFlight.atdUTC
                flight.ETA_UTC = objectFlight.etaUTC
                flight.ETD_UTC = objectFlight.etdUTC
                flight.STA_UTC = objectFlight.staUTC
                flight.STD_UTC = objectFlight.stdUTC
                // The flight takes statusFlight as its status and also matriculation, which the
                // room update below does not copy.
                flight.status = objectFlight.statusFlight
                flight.matriculation = objectFlight.matriculation

                viewModel.localRooms.updateFlight(flight)
            }

            if (room != null) {
                Log.d("Room status", room.statusFlight.toString())
                room.staUTC = objectFlight.staUTC
                room.stdUTC = objectFlight.stdUTC
                room.ataUTC = objectFlight.ataUTC
                room.atdUTC = objectFlight.atdUTC
                room.etaUTC = objectFlight.etaUTC
                room.etdUTC = objectFlight.etdUTC
                room.status = objectFlight.statusFlight
                room.lastActivity = DateFormatUtil.getCurrentTimeUTC()
                viewModel.localRooms.updateRoom(room)
            }

            // Confirmation comes after both updates, so if either update throws, no confirmation
            // is sent.
            viewModel.confirm(data)
        }
    }
}
