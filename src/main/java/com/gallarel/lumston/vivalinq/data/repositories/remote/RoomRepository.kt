/*
 * Exposes room, participant, join-request and flight-document operations as suspend functions,
 * each forwarding its arguments to one Api call inside the apiRequest wrapper inherited from
 * SafeApiRequest and returning that wrapper's typed result. The class keeps no state beyond the
 * Api it is built with, so its methods need no particular call order, but they must run from a
 * coroutine or another suspend function. Only joinToRoom reshapes its input before sending it.
 */
package com.gallarel.lumston.vivalinq.data.repositories.remote

import com.gallarel.lumston.vivalinq.data.network.Api
import com.gallarel.lumston.vivalinq.data.network.SafeApiRequest
import com.gallarel.lumston.vivalinq.data.network.reponses.AcceptJoinRequestResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.AllJoinRequestsReponse
import com.gallarel.lumston.vivalinq.data.network.reponses.BaseResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.DeleteParticipantResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.DocumentResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.GeneralInfoResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.NewJoinRequestResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.NewParticipantResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.RejectJoinRequestResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.RoomResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.RoomsJoinResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.RoomsResponse
import com.gallarel.lumston.vivalinq.data.network.requests.JoinRequestBody
import com.gallarel.lumston.vivalinq.data.network.requests.NewParticipantData
import com.gallarel.lumston.vivalinq.models.PostRoom

/**
 * The api is a public val, so callers can also reach Api directly and skip the apiRequest wrapper.
 */
class RoomRepository(val api: Api) : SafeApiRequest() {

    suspend fun getRooms(): RoomsResponse {
        return apiRequest { api.getRooms()  }
    }

    suspend fun saveRoom(room: PostRoom): RoomResponse {
        return apiRequest { api.saveRoom(room) }
    }

    /**
     * This reaches api.editRoom, so the method name and the endpoint name differ; title and
     * description go through as separate arguments.
     */
    suspend fun editGroup(id: String, title: String, description: String): BaseResponse {
        return apiRequest { api.editRoom(id, title, description) }
    }

    /**
     * The whole users list is sent to api.addParticipants in one request, not one request per
     * user.
     */
    suspend fun saveMemberRoom(room: String, users: List<NewParticipantData>): NewParticipantResponse {
        return apiRequest { api.addParticipants(room, users) }
    }

    suspend fun deleteMemberRoom(room: String, user: String): DeleteParticipantResponse {
        return apiRequest { api.deleteParticipant(room, user) }
    }

    suspend fun getAllJoinRequests(): AllJoinRequestsReponse{
        return apiRequest { api.getAllJoinRequests()}
    }

    suspend fun joinToRoom(room: String): NewJoinRequestResponse {
        // The bare room id is wrapped in a JoinRequestBody because api.joinToRoom takes a body
        // object rather than a string.
        val post = JoinRequestBody(room)
        return apiRequest { api.joinToRoom(post)}
    }

    suspend fun acceptJoinRequest(joinRequest: String):AcceptJoinRequestResponse{
        return apiRequest { api.acceptJoinRequest(joinRequest)}
    }

    suspend fun rejectJoinRequest(joinRequest: String):RejectJoinRequestResponse{
        return apiRequest { api.rejectJoinRequest(joinRequest) }
    }

    suspend fun getRoomsToJoin():RoomsJoinResponse{
        return apiRequest { api.getRoomsToJoin() }
    }

    /**
     * All four arguments pass to api.getDocument unchanged and in the same order.
     */
    suspend fun getDocument(flightOperation: String, version: Int, reportType: String, signed:Boolean):DocumentResponse{
        return apiRequest {  api.getDocument(flightOperation, version, reportType, signed)   }
    }

    /**
     * This reaches api.getGeneralInfo; the expression body behaves like the block bodies above.
     */
    suspend fun getFlightdata(flightOperation: String): GeneralInfoResponse = apiRequest { api.getGeneralInfo(flightOperation)}

}
