/*
 * Handles a participant event from the socket by first generating a notification from the raw
 * payload. It then stores the participant's user and a RoomMember row for the event's room inside
 * a Coroutines.io block. The event is confirmed back to the view model only after both saves
 * succeed.
 */
package com.gallarel.lumston.vivalinq.services

import android.util.Log
import com.github.nkzawa.emitter.Emitter
import com.google.gson.Gson
import com.gallarel.lumston.vivalinq.data.db.entities.RoomMember
import com.gallarel.lumston.vivalinq.data.db.entities.User
import com.gallarel.lumston.vivalinq.util.Coroutines
import org.json.JSONObject

internal class NewParticipantListener(private val model: ChatServiceViewModel): Emitter.Listener {
    override fun call(vararg args: Any?) {
        // args[0] must be a JSONObject; any other value, or an empty args array, throws here
        // before the notification is generated.
        val dataObject = args[0] as JSONObject
        Log.d("#### PARTICIPANT ####", dataObject.toString())
        model.generateNotification(dataObject)
        // These keys are read outside the try, so a missing room or data key throws after the
        // notification has already been generated.
        val roomId = dataObject.getString("room")
        val dataJson = dataObject.getJSONObject("data")
        Coroutines.io {
            try {
                val tripulationId = dataJson.getString("tripulationId")
                val personIdJson = dataJson.getJSONObject("personId")
                val user = Gson().fromJson(personIdJson.toString(), User::class.java)
                // isTripulation is true for any non-empty tripulationId, so an empty string gives
                // a plain member.
                val member = RoomMember(
                    _id = user._id,
                    room = roomId,
                    isTripulation = tripulationId.isNotEmpty()
                )
                // The user is saved before the membership that points at its _id.
                model.locaUserRepo.saveUserIfNotExists(user)
                model.userRepo.saveMember(member)
            } catch (e: Exception) {
                // Nothing is confirmed when the member could not be stored
                return@io
            }
            try {
                model.confirm(dataObject)
            } catch (e: Exception) {
                // Confirmation errors are ignored
            }
        }
    }
}
