/*
 * Wraps the message DAO from AppDatabase so callers can read and write chat messages without
 * touching the DAO directly. Writes come in two shapes. Plain functions such as saveMessage,
 * updateMessage and updateSeen hand the DAO call to Coroutines.io and return Unit. Suspend
 * variants run in the caller's coroutine, and saveMessageAsync also passes back the DAO's Long
 * result. Reads either return LiveData from the DAO for observers or a direct value for callers
 * that need it at once.
 */
package com.gallarel.lumston.vivalinq.data.repositories.local

import androidx.lifecycle.LiveData

import com.gallarel.lumston.vivalinq.data.db.AppDatabase
import com.gallarel.lumston.vivalinq.data.db.entities.Message
import com.gallarel.lumston.vivalinq.models.Chat
import com.gallarel.lumston.vivalinq.util.Coroutines

class MessageRepository(private val db: AppDatabase) {

    /**
     * The DAO's result is dropped here, so callers that need it should use saveMessageAsync.
     */
    fun saveMessage(message: Message){
        Coroutines.io {
            db.getMessageDao().save(message)
        }
    }

    suspend fun saveMessages(messages: List<Message>){
        db.getMessageDao().save(messages)
    }

    suspend fun saveMessageAsync(message: Message): Long{
        return db.getMessageDao().save(message)
    }

    suspend fun updateMessageAsync(message: Message){
        db.getMessageDao().update(message)
    }

    fun updateMessage(message: Message){
        Coroutines.io {
            db.getMessageDao().update(message)
        }
    }

    /**
     * Declared non-null, so use getMessageNullable when the id may not exist.
     */
    fun getMessage(message: String): Message{
        return db.getMessageDao().getMessage(message)
    }

    fun getMessageNullable(message: String): Message?{
        return db.getMessageDao().getMessageNullable(message)
    }

    fun getMessages(room: String): LiveData<List<Message>> {
        return db.getMessageDao().getMessages(room)
    }

    fun getBroadcastMessages(room: String, createdBy: String): LiveData<List<Message>>{
        return db.getMessageDao().getBroadcastMessages(room, createdBy);
    }

    fun getBroadcastMessagesDistinct(room: String, createdBy: String): LiveData<List<Message>>{
        return db.getMessageDao().getBroadcastMessagesDistinct(room, createdBy);
    }

    /**
     * Goes through the same getMessages DAO query used for a room, with the broadcast value as its
     * argument.
     */
    fun getMessagesBroadcast(broadcast: String): LiveData<List<Message>> {
        return db.getMessageDao().getMessages(broadcast)
    }

    /**
     * This is one of three forms of the same not-sent lookup: observable LiveData here, a suspend
     * list below, and a plain call that returns the list directly.
     */
    fun getNotSentMessages(createdBy: String): LiveData<List<Message>>{
        return db.getMessageDao().getMessagesNotSent(createdBy)
    }

    suspend fun getNotSentMessagesSync(createdBy: String): List<Message>{
        return db.getMessageDao().getMessagesNotSentSync(createdBy)
    }

    fun getNotSentMessagesList(createdBy: String): List<Message>{
        return db.getMessageDao().getMessagesNotSentList(createdBy)
    }

    fun getRecentChats(user: String): LiveData<List<Chat>> {
        return db.getMessageDao().getChats(user)
    }

    fun getChatByRoom(user: String, room: String): Chat? {
        return db.getMessageDao().getChatByRoom(user, room)
    }

    fun getLinks(room: String): LiveData<List<Message>>{
        return db.getMessageDao().getLinks(room)
    }

    fun updateSeen(room: String, createdBy: String){
        Coroutines.io {
            db.getMessageDao().updateSeen(room, createdBy)
        }
    }


}
