/*
 * Room data access linking users to rooms through the members table, plus join requests. User
 * lists are read by selecting users whose ids appear in members for a room, optionally filtered by
 * role or excluding the caller. A member_not_sent flag marks pending membership changes.
 * updateMemberRoomsNotSent sets it for one room and user pair, getMembersNotSent reads flagged
 * rows, and updateMembersNotSent clears it.
 */
package com.gallarel.lumston.vivalinq.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Upsert
import com.gallarel.lumston.vivalinq.data.db.entities.JoinRequest
import com.gallarel.lumston.vivalinq.data.db.entities.RoomMember
import com.gallarel.lumston.vivalinq.data.db.entities.User

@Dao
interface RoomMemberDao {

    /**
     * The list insert skips members already stored, while the single save below replaces them.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun save(member: List<RoomMember>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(member: RoomMember)

    /**
     * Inserts the member, or updates the stored row with the same key.
     */
    @Upsert(entity = RoomMember::class)
    suspend fun upsert(member: RoomMember)

    /**
     * Clears the flag on every row, not only on those returned by getMembersNotSent.
     */
    @Query("UPDATE members SET member_not_sent = 0")
    suspend fun updateMembersNotSent()

    /**
     * Same query as getMembership, and both emit again when users or members change.
     */
    @Query("SELECT * FROM users WHERE user_id IN (SELECT member_user FROM members where member_room = :room)")
    fun getMembers(room: String): LiveData<List<User>>

    @Query("SELECT * FROM members WHERE member_not_sent = 1")
    suspend fun getMembersNotSent(): List<RoomMember>

    /**
     * Deletes by the entity's primary key. The overload below deletes by room and user instead.
     */
    @Delete
    suspend fun deleteJoinRequest(joinRequest: JoinRequest)

    @Query("DELETE FROM members WHERE member_room = :room AND member_user = :member")
    suspend fun deleteMemberRoom(room: String, member: String)

    @Query("UPDATE members SET member_not_sent = 1 WHERE member_room = :room AND member_user = :member")
    suspend fun updateMemberRoomsNotSent(room: String, member: String)

    @Query("SELECT * FROM users WHERE user_id IN (SELECT member_user FROM members WHERE member_room = :room)")
    fun getMembership(room: String): LiveData<List<User>>

    /**
     * Leaves out the member whose user id equals me.
     */
    @Query("SELECT * FROM users WHERE user_id IN (SELECT member_user FROM members WHERE member_room = :room AND member_user <> :me)")
    fun getMembershipExceptMe(room: String, me: String): LiveData<List<User>>

    @Query("SELECT * FROM users WHERE user_id IN (SELECT member_user FROM members WHERE member_room = :room AND member_user <> :me)")
    fun getMembershipExceptMeSync(room: String, me: String): List<User>

    @Query("SELECT * FROM join_requests WHERE join_room = :room")
    fun getJoinRequestsByRoom(room: String): LiveData<List<JoinRequest>>

    @Query("SELECT * FROM join_requests WHERE join_room = :room and join_user = :user")
    suspend fun getJoinRequest(room: String, user: String): JoinRequest

    @Query("DELETE FROM join_requests WHERE join_room = :room and join_user = :user")
    suspend fun deleteJoinRequest(room: String, user: String)

    /**
     * Not suspend, so it runs on the calling thread.
     */
    @Query("SELECT * FROM members WHERE member_email = :email AND member_room = :room")
    fun getMemberByEmail(email: String, room: String): RoomMember

    /**
     * Only members with member_role 1.
     */
    @Query("SELECT * FROM users WHERE user_id IN (SELECT member_user FROM members WHERE member_room = :room AND member_role = 1)")
    fun getGroundteam(room: String): LiveData<List<User>>

    /**
     * Removes every membership of the room, while the users rows stay.
     */
    @Query("DELETE FROM members WHERE member_room = :room")
    suspend fun deleteMembersRoom(room: String)

}
