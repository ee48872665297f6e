/*
 * Room access to stored notifications. Writes match rows by primary key, with save replacing any
 * existing row. getNotifications is a LiveData of the whole table that re-emits after any of these
 * writes.
 */
package com.gallarel.lumston.vivalinq.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.gallarel.lumston.vivalinq.data.db.entities.Notification

@Dao
interface NotificationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(notification: Notification): Long

    @Update
    suspend fun update(notification: Notification): Int

    @Delete
    suspend fun delete(notification: Notification): Int

    @Query("SELECT * FROM notifications")
    fun getNotifications(): LiveData<List<Notification>>

    @Query("Delete from notifications where rel_room = :room")
    fun deleteNotificationsByRoom(room: String)
}
