/*
 * Starts and joins meetings through the remote Api, with each call wrapped in apiRequest from
 * SafeApiRequest and returning a CreateMeetingResponse.
 */
package com.gallarel.lumston.vivalinq.data.repositories.remote

import com.gallarel.lumston.vivalinq.data.network.Api
import com.gallarel.lumston.vivalinq.data.network.SafeApiRequest
import com.gallarel.lumston.vivalinq.data.network.aws.CreateMeetingResponse
import com.gallarel.lumston.vivalinq.data.network.requests.CreateMeetingBody

class CallRepository(val api: Api) : SafeApiRequest() {

    suspend fun createMeeting(
        token: String,
        userId: String,
        participants: List<String>,
        receiveRoom: String?,
        receiveUser: String?
    ): CreateMeetingResponse {
        // The body carries userId, participants and the optional receiveRoom and receiveUser,
        // either of which may be null.
        val createMeetingBody = CreateMeetingBody(
            userId,
            participants,
            receiveRoom,
            receiveUser
        )
        return apiRequest { api.createMeeting(createMeetingBody) }
    }

    suspend fun joinMeeting(
        token: String,
        userId: String,
        meetingId: String
    ): CreateMeetingResponse {
        // Joining sends just the user and meeting ids and yields the same response type as
        // creating.
        return apiRequest { api.joinMeeting(userId, meetingId) }
    }

}
