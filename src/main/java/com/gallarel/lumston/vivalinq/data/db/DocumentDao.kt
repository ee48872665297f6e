/*
 * Room access to documents and to userCanSign rows, which link a user to a document. updateById
 * soft-deletes a document by setting alive to 0, and every document read filters on alive = 1.
 * deleteById and deleteDocumentsByRoom remove rows outright.
 */
package com.gallarel.lumston.vivalinq.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.gallarel.lumston.vivalinq.data.db.entities.Document
import com.gallarel.lumston.vivalinq.data.db.entities.UserCanSign

@Dao
interface DocumentDao {

    /**
     * REPLACE deletes any row with the same primary key and inserts the new one. A save therefore
     * overwrites rather than fails, and it returns the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(document: Document): Long

    @Query("DELETE FROM documents Where _id = :document")
    suspend fun deleteById(document: String): Int

    @Update
    suspend fun update(document: Document): Int

    @Query("Update documents set alive = 0 where _id = :document")
    suspend fun updateById(document: String): Int

    @Query("Delete from documents where rel_room_stage = :room")
    fun deleteDocumentsByRoom(room: String)

    /**
     * Returns every live document of the room.
     */
    @Query("SELECT * FROM documents where rel_room_stage = :room and alive = 1")
    fun getDocumentsByRoom(room: String): List<Document>

    @Query("SELECT * FROM documents where rel_room_stage = :room and alive = 1")
    fun getDocumentsByRoomAsync(room: String): LiveData<List<Document>>

    /**
     * Both arguments match as substrings, case-insensitively for ASCII: room "A1" also matches
     * rel_room_type "XA12". Only unfinished documents (finished_at null) qualify. If several rows
     * match, the single Document returned is the first row SQLite yields.
     */
    @Query("SELECT * FROM documents where rel_room_type like  '%' || :room || '%' and title like '%'|| :reportType ||'%' and finished_at is null and alive = 1")
    suspend fun getDocumentSync(room: String, reportType: String): Document?

    @Query("SELECT * FROM documents where _id = :id and alive = 1")
    fun getDocumentAsync(id: String): LiveData<Document>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveUserCanSing(userCanSign: UserCanSign): Long

    @Update
    suspend fun updateUserCanSign(userCanSign: UserCanSign): Int

    @Query("Update userCanSign set alive = 0 where rel_document = :docuemnt and rel_user = :user")
    suspend fun updateUserCanSign(user: String, docuemnt: String): Int

    /**
     * Unlike the two-argument overload below, this returns rows with alive 0 as well.
     */
    @Query("Select * from userCanSign where rel_document = :document")
    suspend fun getUsersCanSign(document: String): List<UserCanSign>

    @Query("Select * from userCanSign where rel_document = :document and rel_user = :user and alive = 1")
    suspend fun getUsersCanSign(document: String, user: String): UserCanSign?

    @Query("Delete from userCanSign where rel_user = :user and rel_document = :document")
    suspend fun deleteUserCanSign(user: String, document: String): Int
}
