/*
 * Backs a screen that lists a room's pending join requests and lets the user accept or reject
 * them. The list is LiveData from the local member repository, so room must be set before
 * joinRequests is read. Each action calls the remote repository on an IO coroutine. On status 200
 * it deletes the local request, emits a socket event carrying the response data and tells the
 * listener on the main thread; otherwise the listener gets the message or exception text.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.participants.requests

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.github.nkzawa.socketio.client.Ack
import com.google.gson.Gson
import com.gallarel.lumston.vivalinq.data.db.entities.JoinRequest
import com.gallarel.lumston.vivalinq.data.repositories.local.RoomMemberRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.RoomRepository
import com.gallarel.lumston.vivalinq.services.ChatService
import com.gallarel.lumston.vivalinq.util.Coroutines
import org.json.JSONObject

class ParticipantsRequestsViewModel(val roomMemberRepository: RoomMemberRepository,val remoteRoomRepository: RoomRepository) : ViewModel() {
    var room: String? = null
    var requestsListener: ParticipantsRequestsListener? = null

    /**
     * Each read asks the repository again, and a null room throws here.
     */
    val joinRequests: LiveData<List<JoinRequest>>
        get() = roomMemberRepository.getJoinRequests(room!!)

    fun acceptJoinRequest(joinRequest: JoinRequest) {
        Coroutines.io {
            // Only the remote call is inside this try, so exceptions from the later local and
            // socket steps are not sent to the listener.
            var response = try {
                remoteRoomRepository.acceptJoinRequest(joinRequest._id!!)
            } catch (e: Exception) {
                Coroutines.main {
                    requestsListener?.onRequestAcceptedFailure(e.message.toString())
                }
                return@io
            }
            // A null status fails like any code other than 200, and the local request is kept.
            if (response.status == null || response.status != 200){
                Coroutines.main {
                    requestsListener?.onRequestAcceptedFailure(response.message ?: "")
                }
                return@io
            }
            val users = response.data?.users
            roomMemberRepository.deleteJoinRequest(joinRequest)
            // The whole response.data goes out once; nothing is emitted while ChatService.socket is
            // null.
            val json = JSONObject(Gson().toJson(response.data))
            ChatService.socket?.emit("new-users", json, Ack { })
            // Each returned user is stored as a member tagged with the request's room and its
            // entry's timestamps.
            users?.forEach {
                val member = it.user
                member.room = joinRequest.room
                member.createdAt = it.createdAt
                member.updatedAt = it.updatedAt
                roomMemberRepository.saveMember(member)
            }
            Coroutines.main {
                requestsListener?.onRequestAcceptedSuccessfull()
            }
        }
    }

    fun rejectJoinRequest(joinRequest: JoinRequest) {
        Coroutines.io {
            // Here the whole sequence is inside the try, so a failure after a 200 still reaches
            // onRequestRejectedFailure.
            try {
                var response = remoteRoomRepository.rejectJoinRequest(joinRequest._id!!)
                if (response.status == null || response.status != 200) {
                    Coroutines.main {
                        requestsListener?.onRequestRejectedFailure(response.message ?: "")
                    }
                    return@io
                }
                roomMemberRepository.deleteJoinRequest(joinRequest)
                val json = JSONObject(Gson().toJson(response.data))
                ChatService.socket?.emit("delete-join-request", json, Ack { })
                Coroutines.main {
                    requestsListener?.onRequestRejectedSuccessfull()
                }
            } catch (e: Exception) {
                Coroutines.main {
                    requestsListener?.onRequestRejectedFailure(e.message.toString())
                }
            }
        }
    }
}
