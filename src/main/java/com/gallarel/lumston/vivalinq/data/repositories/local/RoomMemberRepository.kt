/*
 * Manages room membership and join requests in the local database. Each call is forwarded to the
 * room member DAO, except updateUser, which goes to the user DAO. Members can be saved one by one,
 * as a list, or by upsert. getMembers yields the users of a room as LiveData rather than the
 * RoomMember rows. Members flagged as not yet sent can be listed, and marked per room and member.
 */
package com.gallarel.lumston.vivalinq.data.repositories.local

import androidx.lifecycle.LiveData

import com.gallarel.lumston.vivalinq.data.db.AppDatabase
import com.gallarel.lumston.vivalinq.data.db.entities.JoinRequest
import com.gallarel.lumston.vivalinq.data.db.entities.RoomMember
import com.gallarel.lumston.vivalinq.data.db.entities.User

class RoomMemberRepository(private val db: AppDatabase) {

    suspend fun saveMember(member: RoomMember){
        db.getRoomMemberDao().save(member)
    }

    /**
     * Unlike saveMember, this goes through the DAO's upsert call, for a member that may already be
     * stored.
     */
    suspend fun upsertMember(member: RoomMember){
        db.getRoomMemberDao().upsert(member)
    }

    suspend fun saveMembers(members: List<RoomMember>){
        db.getRoomMemberDao().save(members);
    }

    fun getMembers(room: String): LiveData<List<User>> {
        return db.getRoomMemberDao().getMembers(room);
    }

    fun getMemberByEmail(email: String, room: String): RoomMember{
        return db.getRoomMemberDao().getMemberByEmail(email, room);
    }

    suspend fun updateUser(user: User){
        db.getUserDao().update(user);
    }

    fun getJoinRequests(room: String): LiveData<List<JoinRequest>>{
        return db.getRoomMemberDao().getJoinRequestsByRoom(room);
    }

    suspend fun updateMemberRoomNotSent(room: String, member: String) {
        db.getRoomMemberDao().updateMemberRoomsNotSent(room, member)
    }

    suspend fun getMembersRoomNotSent(): List<RoomMember>{
        return db.getRoomMemberDao().getMembersNotSent();
    }

    suspend fun deleteMember(room: String, user: String) {
        db.getRoomMemberDao().deleteMemberRoom(room, user);
    }

    suspend fun acceptJoinRequest(joinRequest: String){

    }

    suspend fun getJoinRequest(room: String, user: String): JoinRequest{
        return db.getRoomMemberDao().getJoinRequest(room, user)
    }

    suspend fun deleteJoinRequest(room: String, user: String){
        db.getRoomMemberDao().deleteJoinRequest(room, user);
    }

    /**
     * Overload of the pair-based delete above that takes the JoinRequest entity itself.
     */
    suspend fun deleteJoinRequest(joinRequest: JoinRequest){
        db.getRoomMemberDao().deleteJoinRequest(joinRequest);
    }

}
