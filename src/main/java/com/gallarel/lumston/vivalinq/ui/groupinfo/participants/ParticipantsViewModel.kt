/*
 * Backs the group participants screen. Member lists come as LiveData from the local
 * RoomMemberRepository, while removal goes first to the remote RoomRepository and, only on status
 * 200, to the local store and a socket "delete-user" event. Outcomes reach the UI through
 * participantsListener.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.participants

import android.content.Context
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.github.nkzawa.socketio.client.Ack
import com.google.gson.Gson
import com.gallarel.lumston.vivalinq.data.db.entities.User
import com.gallarel.lumston.vivalinq.data.repositories.local.RoomMemberRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.RoomRepository
import com.gallarel.lumston.vivalinq.services.ChatService
import com.gallarel.lumston.vivalinq.util.Coroutines
import com.gallarel.lumston.vivalinq.util.FileDownloader

import org.json.JSONObject

class ParticipantsViewModel(
    val repo: RoomMemberRepository,
    val roomMemberRepository: RoomRepository,
    val fileDownloader: FileDownloader) : ViewModel() {

    /**
     * isAdmin reads this; while it is null every user counts as non-admin.
     */
    var participants: List<User>? = null
    var participantsListener: ParticipantsListener? = null
    /**
     * deleteUser needs this set, otherwise the !! throws and the catch reports failure.
     */
    var room: String? = null

    fun getParticipants(room: String): LiveData<List<User>> {
        return repo.getMembers(room)
    }

    fun onClickAddMembers(view: View) {
        participantsListener?.onAddMembers()
    }

    /**
     * Returns the isAdmin of the first entry with a matching _id whose flag is non-null. A match
     * with a null flag is skipped, so [{_id a, null}, {_id a, true}] gives true for a.
     */
    fun isAdmin(user: String): Boolean {
        participants?.forEach {
            if(it._id == user) {
                val admin = it.isAdmin
                if(admin != null)
                    return admin
            }
        }
        return false
    }

    fun download(context: Context, user: User) {
        Coroutines.io {
            try {
                // A null avatarPath throws here, so the catch below leaves the user unchanged.
                val file = fileDownloader.downloadFile(context, user.avatarPath!!)
                user.avatarLocalPath = file
                repo.updateUser(user)
            } catch (e: Exception) {
                // Avatar download failures are ignored
            }
        }
    }

    fun makeAdmin(user: String) {
        // No request makes an admin here, so the pending dialog is closed as a failure.
        participantsListener?.onMakeAdminFailure("")
    }

    fun deleteUser(user: String) {
        Coroutines.io {
            try {
                val deleteResponse = roomMemberRepository.deleteMemberRoom(room!!, user)
                // A null or non-200 status reports failure without touching the local store.
                if(deleteResponse.status != null && deleteResponse.status == 200) {
                    repo.deleteMember(room!!, user)
                    val userString = JSONObject(Gson().toJson(deleteResponse.data))
                    // With a null socket no event is sent, yet onDeleteMember still fires; the ack
                    // is ignored.
                    ChatService.socket?.emit("delete-user", userString, object: Ack {
                        override fun call(vararg args: Any?) {
                        }
                    })
                    participantsListener?.onDeleteMember()
                } else {
                    participantsListener?.onDeleteMemberFailure("No se pudo eliminar, inténtelo más tarde")
                }
            } catch (e: Exception) {
                participantsListener?.onDeleteMemberFailure("No se pudo eliminar, inténtelo más tarde")
            }
        }
    }
}
