/*
 * Sets a member's check-in value in local storage and then confirms the originating event held in
 * confirmData.
 */
package com.gallarel.lumston.vivalinq.services

import kotlin.jvm.internal.Ref
import org.json.JSONObject

suspend fun checkIn(
    viewModel: ChatServiceViewModel,
    email: String,
    room: String,
    checkin: String,
    confirmData: Ref.ObjectRef<Any?>
) {
    try {
        val user = viewModel.userRepo.getMemberByEmail(email, room)
        // A member not found for this email and room is skipped, yet the event is still confirmed.
        user?.checkin = checkin
        if (user != null) {
            viewModel.userRepo.upsertMember(user)
        }
    } catch (ex: Exception) {
        // The event is not confirmed when the member update fails
        return
    }

    try {
        viewModel.confirm(confirmData.element as JSONObject)
    } catch (ex: Exception) {
    }

}
