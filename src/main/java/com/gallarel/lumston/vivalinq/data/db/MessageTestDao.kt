/*
 * Room queries for chat messages stored per room or per broadcast. getChats and getChatByRoom map
 * rows into the Chat model rather than the Message entity, so their result column names must line
 * up with Chat's fields. The created_by != :createdBy filters exclude rows written by the given
 * user. In updateSeen, for example, only other users' messages in the room are marked seen.
 */
package com.gallarel.lumston.vivalinq.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.gallarel.lumston.vivalinq.data.db.entities.Message
import com.gallarel.lumston.vivalinq.models.Chat

@Dao
interface MessageTestDao {

    /**
     * IGNORE keeps an existing message with the same key and returns -1 for it.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun save(message: Message): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun save(message: List<Message>)

    @Update
    suspend fun update(message: Message)

    @Update
    fun updateSync(message: Message)

    @Query("SELECT * FROM messages where rel_room = :room")
    fun getMessages(room: String): LiveData<List<Message>>

    /**
     * Extensions are matched as substrings anywhere in the files text, and LIKE ignores ASCII
     * case, so "A.PNG" matches as well.
     */
    @Query("SELECT * FROM messages where (rel_room = :room) and ((files like '%png%') OR (files like '%jpg%') OR (files like '%jpeg%') OR (files like '%pdf%') OR (files like '%docx%') OR (files like '%xlsx%')) ")
    fun getLinks(room: String): LiveData<List<Message>>

    @Query("SELECT * FROM messages where (_id = :message)")
    fun getMessage(message: String): Message

    @Query("SELECT * FROM messages where (_id = :message)")
    fun getMessageNullable(message: String): Message?

    @Query("SELECT * FROM messages where (created_by = :createdBy and rel_broadcast = :broadcast)")
    fun getBroadcastMessages(broadcast: String, createdBy: String): LiveData<List<Message>>

    /**
     * group by rel_room returns one message per room for this broadcast and sender. Which message
     * is chosen is left to SQLite.
     */
    @Query("SELECT * FROM messages where (created_by = :createdBy and rel_broadcast = :broadcast) group by rel_room")
    fun getBroadcastMessagesDistinct(broadcast: String, createdBy: String): LiveData<List<Message>>

    @Query("SELECT * FROM messages group by rel_room, created_by order by created_at desc")
    fun getChats(user: String): LiveData<List<Chat>>

    @Query("SELECT * FROM messages where sync = 0 and status = 0 and created_by != :createdBy")
    suspend fun getMessagesNotSentSync(createdBy: String): List<Message>

    @Query("SELECT * FROM messages where sync = 0 and status = 0 and created_by != :createdBy")
    fun getMessagesNotSent(createdBy: String): LiveData<List<Message>>

    @Query("SELECT * FROM messages where sync = 0 and created_by != :createdBy")
    fun getMessagesNotSentList(createdBy: String): List<Message>

    /**
     * Counts unseen messages per rel_room group, including rows with a null rel_room, and counts
     * only rows whose unix is not null. With more than one group, only the first row is mapped
     * into the Chat returned.
     */
    @Query("SELECT count(unix) as totalMessages FROM messages where (rel_room = :room or rel_room is null)  and seen = 0 group by rel_room")
    fun getChatByRoom(user: String, room: String): Chat?

    @Query("update messages set seen = 1 where rel_room = :room and created_by != :createdBy")
    suspend fun updateSeen(room: String, createdBy: String)

    @Query("Delete from messages where rel_room = :room")
    suspend fun deleteMessages(room: String)

    @Query("Delete from messages where rel_room  in (:rooms)")
    suspend fun deleteMessages(rooms: List<String>)

}
