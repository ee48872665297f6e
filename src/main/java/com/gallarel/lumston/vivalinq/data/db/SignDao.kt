/*
 * Room data access storing signs per user. Saves replace an existing sign, and reads return one
 * sign per user, either once on the calling thread or as LiveData.
 */
package com.gallarel.lumston.vivalinq.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.gallarel.lumston.vivalinq.data.db.entities.Sign

@Dao
interface SignDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveSign(sign: Sign)

    @Query("SELECT * FROM signs WHERE sign_user = :user LIMIT 1")
    fun getSign(user: String): Sign

    @Query("SELECT * FROM signs WHERE sign_user = :user LIMIT 1")
    fun getSignLive(user: String): LiveData<Sign>

}
