/*
 * Room data access for users, their role memberships and bases. Deletion is soft: softDeleteUser
 * sets is_deleted, and most list queries skip such rows. Several reads exclude the caller either
 * by user_base or by user_id, so callers must pass the matching kind of value.
 */
package com.gallarel.lumston.vivalinq.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.gallarel.lumston.vivalinq.data.db.entities.Base
import com.gallarel.lumston.vivalinq.data.db.entities.RoleMember
import com.gallarel.lumston.vivalinq.data.db.entities.User

@Dao
interface UserDao {

    /**
     * Replaces an existing user with the same key. saveIfNotExists keeps it instead and returns
     * -1.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(user: User): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun saveIfNotExists(user: User): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveRoleMember(role: RoleMember)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(user: User): Int

    /**
     * The batch insert leaves existing users untouched.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun save(user: List<User>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveBase(base: Base)

    @Query("SELECT * FROM users WHERE is_deleted = 0 and user_base <> :id")
    fun getUsersExceptMe(id: String): LiveData<List<User>>

    @Query("SELECT * FROM users WHERE is_deleted = 0 and user_base <> :id")
    suspend fun getUsersExceptMeSync(id: String): List<User>

    /**
     * Only users whose user_last_seen is above last.
     */
    @Query("SELECT * FROM users WHERE is_deleted = 0 and user_last_seen > :last and user_base <> :id")
    suspend fun getUsersExceptMeSinceSync(last: Int, id: String): List<User>

    /**
     * Null when no user has this id.
     */
    @Query("SELECT * FROM users WHERE user_id = :id")
    suspend fun getUserByIdSync(id: String): User?

    @Query("SELECT * FROM users WHERE user_id = :id")
    fun getUserById(id: String): LiveData<User?>

    @Query("SELECT * FROM users")
    fun getUsers(): LiveData<List<User>>

    /**
     * The is_deleted = 0 condition makes a repeated call change nothing.
     */
    @Query("UPDATE users SET is_deleted = 1 WHERE user_id = :id AND is_deleted = 0")
    suspend fun softDeleteUser(id: String)

    /**
     * Leaves out users who are members of the room, ordered by user_num.
     */
    @Query("SELECT * FROM users WHERE user_id NOT IN (SELECT member_user FROM members WHERE member_room = :room AND is_deleted = 0) AND is_deleted = 0 ORDER BY user_num")
    fun getUsersExceptMembers(room: String): LiveData<List<User>>

    /**
     * Room expands the list into one bind parameter per id.
     */
    @Query("SELECT * FROM users WHERE user_id IN (:list)")
    suspend fun getUsersIn(list: List<String>): List<User>

    /**
     * Only users whose user_num is above id.
     */
    @Query("SELECT * FROM users WHERE is_deleted = 0 and user_num > :id and user_base <> :me")
    fun getUsersSinceExceptMe(id: Int, me: String): LiveData<List<User>>

    /**
     * First and last names are joined without a separator before matching, so a pattern like
     * '%ab%' may span both. If either name is NULL, the joined value is NULL and the user is
     * skipped.
     */
    @Query("SELECT * FROM users WHERE user_firstname||user_lastname LIKE :text AND is_deleted = 0 AND user_id <> :id ORDER BY user_firstname")
    suspend fun getUsersByNameExcept(id: String, text: String): List<User>

}
