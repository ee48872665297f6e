/*
 * Handles a socket "new room" event. The listener casts the first argument to a JSONObject and
 * builds a notification from it on the calling thread. On an IO coroutine it parses the nested
 * "data" object with Gson, maps it to a Room entity, and saves the related flight operation,
 * memberships, seat manifest, passengers and stages through the view model. It then upserts the
 * room, confirms the event and stores the notification. Related records are keyed by the outer
 * "room" string, while the Room itself takes its id from the parsed payload.
 */
package com.gallarel.lumston.vivalinq.services

import android.util.Log
import com.github.nkzawa.emitter.Emitter
import com.google.gson.Gson
import com.gallarel.lumston.vivalinq.data.db.entities.Room
import com.gallarel.lumston.vivalinq.data.network.reponses.RoomStructSocket
import com.gallarel.lumston.vivalinq.util.Coroutines
import org.json.JSONObject

// Emitter's Listeners
internal class RoomEventListener(private val model: ChatServiceViewModel) : Emitter.Listener {

    override fun call(vararg args: Any?) {
        Log.d("Chat service", "************ NEW ROOM **************")

        // Throws if the event has no argument or the first one is not a JSONObject.
        val data = args[0] as JSONObject
        val notification = model.generateNotification(data)

        // Both getString and getJSONObject throw JSONException when the key is absent, so a
        // payload without "room" or "data" stops the handler before any save.
        val _id = data.getString("room")
        val newData = data.getJSONObject("data")

        Coroutines.io {

            val json = Gson().fromJson(newData.toString(), RoomStructSocket::class.java)

            val flightOpt = json.flightOperation
            val passengers = json.passengers
            val seatMan = json.seatManifest
            val memberships = json.memberships
            val stages = json.stages

            Log.d("** ROOM NAME **", json.title.toString())

            val room = Room(
                _id = json._id, // room
                scheduledTo = json.scheduledTo, // scheduled to
                timer = json.timer, // timer
                roomType = json.roomType, // roomtype
                incidenceIcon = json.incidenceIcon, // icon
                status = json.status,
                trash = json.trash,
                alive = json.alive, // alive
                title = json.title, // title
                description = json.description, // description
                updatedAt = json.updatedAt, // lastUpdate
                updatedBy = json.updatedBy, // last modified
                lastActivity = json.lastActivity, // lastActivity
                createdAt = json.createdAt, // createdAt
                createdBy = json.createdBy, // createdBy
                remoteUser = null,
                staUTC = json.staUTC,
                stdUTC = json.stdUTC,
                etdUTC = json.etdUTC,
                etaUTC = json.etaUTC,
                atdUTC = json.atdUTC,
                ataUTC = json.ataUTC,
                flightOperation = flightOpt?._id,
                flightOperationId = json.flightOperationId
            )

            // is oneToOne
            if (json.roomType == "ONE_TO_ONE") {
                // The remote user is the first member whose id differs from the stored "_id"
                // preference. For example, users [self, A, B] give A; if only self is listed,
                // remoteUser stays null.
                val found = json.users?.filter { it.user?._id != model.pref?.getString("_id", "") }
                if (found != null) {
                    if (found.isNotEmpty()) {
                        room.remoteUser = found[0].user?._id
                    }
                }
            }

            val list = ArrayList<Any>()

            // Save Flight Operation
            if (flightOpt != null) {
                // The flight operation is linked to the outer event key before it is saved.
                flightOpt.room = _id
                model.saveFlight(flightOpt)
            }

            // Save Memberships
            model.saveUserRoomMembers(_id, memberships)

            // Save Seat Manifest
            val cabinArray = seatMan?.seatManifest
            model.saveSeatmanifest(_id, cabinArray)

            // Save Passenger Manifest
            passengers?.room = _id
            // Passengers may be null here and are passed through unchanged.
            model.savePassengers(passengers)

            // Save Stage Journey
            if (stages != null) {
                model.saveStages(stages)
            }

            // Save Room
            room.belongs = true
            // The room is upserted only after its related records, with belongs set to true.
            model.upsertRoom(room)

            // The raw event payload is confirmed after the local saves.
            model.confirm(data)

            // Save notification
            notification.room = room._id
            // The notification is linked through the parsed room id, not the outer "room" key.
            model.localNotificationRepo.saveNotification(notification)

        }

    }

}
