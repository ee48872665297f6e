package com.gallarel.lumston.vivalinq.services

import android.os.Bundle
import com.github.nkzawa.socketio.client.Ack
import com.github.nkzawa.socketio.client.Socket
import com.google.gson.Gson
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.Format
import com.gallarel.lumston.vivalinq.data.db.entities.Room
import com.gallarel.lumston.vivalinq.data.db.entities.RoomMember
import com.gallarel.lumston.vivalinq.data.network.reponses.FinishFormatResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.NewJoinRequestResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.NewParticipantResponse
import com.gallarel.lumston.vivalinq.data.network.requests.AddParticipantPost
import com.gallarel.lumston.vivalinq.data.network.requests.NewParticipantData
import com.gallarel.lumston.vivalinq.data.repositories.local.FormatLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.RoomMemberRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.FormatRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.RoomRepository
import com.gallarel.lumston.vivalinq.util.Coroutines
import org.json.JSONObject

// Syncs pending members, formats and join requests with the API and maps
// notification types to destination screens.
class ChatServiceViewModel(
        private val localRooms: RoomsLRepository,
        val roomRepository: RoomRepository,
    private val localFormatRepo: FormatLRepository,
    private val remoteFormatRepo: FormatRepository,
        var userRepo: RoomMemberRepository
) {

    /**
     * While this is null, sendToApiMembers skips the "new-users" emit.
     */
    var socket: Socket? = null

    fun sendToApiMembers(member: RoomMember) {
        val newParticipant : NewParticipantData
        val request : AddParticipantPost?

        member.run {
            // Throws if _id or email is null, before any network call is started.
            newParticipant = NewParticipantData(_id!!, email!!, "$name $lastName")
            request = AddParticipantPost(participants = listOf(newParticipant))
        }

        Coroutines.io {
            val response: NewParticipantResponse

            // On a thrown exception or a non-200 status the member is left flagged as not sent.
            try {
                response = roomRepository.saveMemberRoom(
                    member.room!!,
                    listOf(newParticipant)
                )

                if(response.status == 200){

                    // The response data is turned into JSON text by Gson and parsed into an
                    // org.json object so it can be emitted on the socket.
                    val json = JSONObject(Gson().toJson(response.data))

                    // This runs only after the API accepted the member. If socket is null the
                    // event is skipped, but the member is still marked sent below.
                    socket?.emit("new-users", json, Ack { })

                    userRepo.updateMemberRoomNotSent(member.room!!, member._id)

                }

            } catch (e: Exception){

            }
        }
    }

    /**
     * Exceptions from the remote call reach the caller. Nothing here catches them.
     */
    suspend fun sendToApiFormats(format: Format) {

        val response: FinishFormatResponse

        response = remoteFormatRepo.finishFormat(format._id!!, format.roomType!!)

        if(response.status == 200){

            // This is set only after a 200 response, so a failed call leaves the format pending.
            format.finishSent = true
            localFormatRepo.updateFormat(format)

        }

    }

    suspend fun sendToAPiJoinRoom(room: Room) {
        val response: NewJoinRequestResponse

        response = roomRepository.joinToRoom(room._id!!)

        if(response.status == 200){

            val json = JSONObject(Gson().toJson(response.data))

            // This emits on the ChatService socket, not on this instance's socket property.
            ChatService.socket?.emit("join-request", json, Ack { })

            // As with formats, the room is marked sent only on a 200 response.
            room.joinSent = true
            localRooms.updateRoom(room)

        }
    }

    fun runObserver(){
    }

    fun getIntent(type: String, bundle: Bundle) : Int{

        // This is the fallback for any type not listed below.
        var id = R.id.chatsListFragment

        when(type){
            "DELETE_ROOM" -> id= R.id.taskInfoFragment
            "MESSAGE" -> {
                id = R.id.taskInfoFragment
            }
            "JOIN_REQUEST" -> id= R.id.participantsRequestsFragment
            "TASK" -> id= R.id.taskInfoFragment
            "TASK_DONE" -> id= R.id.taskInfoFragment
            "ROOM" -> id= R.id.chatsListFragment
            "NOTIFICATION_TRIGGER" -> {
                id = R.id.signDocumentFragment
            }
            "NEW_USERS" -> id= R.id.participantsFragment
            "DELETE_USER" -> id= R.id.taskInfoFragment
            "FORMAT_DONE" -> id= R.id.taskInfoFragment
            "SIGN_DOCUMENT" -> id= R.id.taskInfoFragment
            "DELAY" -> id= R.id.taskInfoFragment
            "INCIDENCE" -> id= R.id.incidentInfoFragment
            "INCIDENCE_DONE" -> id= R.id.taskInfoFragment
            "UPDATE_ROOM" -> id= R.id.taskInfoFragment
            "ROOM_ICON_DELETED" -> id= R.id.taskInfoFragment
            "ROOM_ICON_UPDATED" -> id= R.id.taskInfoFragment
            "UPDATE_TASK_DONE" -> id= R.id.taskInfoFragment
            "DELETE_JOIN_REQUEST" -> id= R.id.taskInfoFragment
            "ANSWER_QUESTION" -> id= R.id.taskInfoFragment
            "CATALOG_INCIDENCE_DELETED" -> id= R.id.taskInfoFragment
            "CATALOG_INCIDENCE_UPDATED" -> id= R.id.taskInfoFragment
            "CATALOG_DELAY_DELETED" -> id= R.id.taskInfoFragment
            "CATALOG_DELAY_UPDATED" -> id= R.id.taskInfoFragment
            "UPDATE_INCIDENCE_DONE" -> id= R.id.taskInfoFragment
            "CATALOG_INCIDENCE" -> id= R.id.taskInfoFragment
            "CATALOG_DELAY" -> id= R.id.taskInfoFragment
            "PROCESS_BY_RECORD" -> id= R.id.taskInfoFragment

        }

        return id
    }

    companion object{
        var numberOfInstances = 0
    }


}
