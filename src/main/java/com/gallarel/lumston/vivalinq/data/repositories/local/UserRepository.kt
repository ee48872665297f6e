/*
 * Stores and queries users, bases, role members and room members through AppDatabase DAOs. Queries
 * that leave out the current user read its id from pref under the key "_id". That id is read again
 * on each call, so a manager swapped in with setPref applies from the next call on.
 */
package com.gallarel.lumston.vivalinq.data.repositories.local

import androidx.lifecycle.LiveData
import com.gallarel.lumston.vivalinq.data.db.AppDatabase
import com.gallarel.lumston.vivalinq.data.db.entities.Base
import com.gallarel.lumston.vivalinq.data.db.entities.RoleMember
import com.gallarel.lumston.vivalinq.data.db.entities.User
import com.gallarel.lumston.vivalinq.util.PreferencesManager

class UserRepository(private val db: AppDatabase){
    /**
     * Default manager created with the repository, replaced wholesale by setPref.
     */
    private var pref: PreferencesManager = PreferencesManager()

    fun getPref() = pref

    fun setPref(pref:PreferencesManager){
        this.pref = pref
    }
    fun getUserById(_id:String): LiveData<User?> = db.getUserDao().getUserById(_id)
    suspend fun saveUser(user: User) = db.getUserDao().save(user)
    suspend fun saveUserIfNotExists(user: User) = db.getUserDao().saveIfNotExists(user)
    suspend fun saveUsers(user:List<User>) = db.getUserDao().save(user)
    suspend fun softDeleteUser(id:String) = db.getUserDao().softDeleteUser(id)
    suspend fun updateUser(user:User) = db.getUserDao().update(user)
    fun getUsers() = db.getUserDao().getUsers()
    fun getUsersExcepMe() = db.getUserDao().getUsersExceptMe(pref.getString("_id"))
    suspend fun getUsersIn(list: List<String>) = db.getUserDao().getUsersIn(list)

    suspend fun getUsersByNameExcept(text: String) = db.getUserDao().getUsersByNameExcept(pref.getString("_id"),text)
    suspend fun getUsersExcepMeSync() = db.getUserDao().getUsersExceptMeSync(pref.getString("_id"))
    /**
     * last goes to the DAO as its first argument, ahead of the current user's id, and
     * getUsersSince passes its id argument the same way.
     */
    suspend fun getUsersExcepMeSinceSync(last:Int) = db.getUserDao().getUsersExceptMeSinceSync(last,pref.getString("_id"))
    fun getUsersSince(id:Int) = db.getUserDao().getUsersSinceExceptMe(id,pref.getString("_id"))
    /**
     * Unlike the other exclusion queries, this one filters by room membership and does not use the
     * stored current user id.
     */
    fun getUsersExceptMembers(room:String) = db.getUserDao().getUsersExceptMembers(room)
    //members
    suspend fun getMembersRoomNotSent() = db.getRoomMemberDao().getMembersNotSent()
    /**
     * The read above and this update are separate DAO calls, so grouping them into one step is
     * left to the caller.
     */
    suspend fun updateMembersNotSent() = db.getRoomMemberDao().updateMembersNotSent()

    suspend fun saveBase(base: Base) = db.getUserDao().saveBase(base)

    suspend fun saveRole(role:RoleMember) = db.getUserDao().saveRoleMember(role)




}
