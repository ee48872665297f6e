/*
 * Gson-decoded reply of the create and join meeting calls, holding a message and the meeting
 * payload.
 */
package com.gallarel.lumston.vivalinq.data.network.aws

data class CreateMeetingResponse(
    val message: String,
    val data: MeetingResponse
)
