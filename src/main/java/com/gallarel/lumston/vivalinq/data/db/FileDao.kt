/*
 * Room queries for files stored per room. Lists split files by extension: getImagesFiles keeps jpg
 * and png, getDocumentFiles keeps ai and pdf, and getFiles excludes jpg and png. Each of those
 * lists also requires alive = 1 and a null engine.
 */
package com.gallarel.lumston.vivalinq.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.gallarel.lumston.vivalinq.data.db.entities.File

@Dao
interface FileDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveFile(file: File): Long

    @Update
    suspend fun updateFile(file: File)

    /**
     * A blocking, non-suspend lookup. With this database's builder, Room throws if it runs on the
     * main thread.
     */
    @Query("Select * from files where _id = :file")
    fun getFile(file: String): File?

    @Query("Select * from files where _id = :file")
    suspend fun getFileSync(file: String): File?

    @Query("Select * from files where type = :type and alive = 1 and engine is null and extension != 'jpg' and extension != 'png'")
    fun getFiles(type: String): LiveData<List<File>>

    /**
     * Unlike getFiles, the type is fixed to 'rooms' here and the room is the filter.
     */
    @Query("Select * from files where type = 'rooms' and alive = 1 and rel_room = :room and engine is null and (extension = 'jpg' or extension = 'png')")
    fun getImagesFiles(room: String): LiveData<List<File>>

    @Query("Select * from files where type = 'rooms' and alive = 1 and rel_room = :room and engine is null and (extension = 'ai' or extension = 'pdf')")
    fun getDocumentFiles(room: String): LiveData<List<File>>

    @Query("Select * from files where rel_room = :room")
    suspend fun getFilesFromRoom(room: String): List<File>

    @Query("Delete from files where rel_room = :room")
    suspend fun deleteFilesByRoom(room: String)

    /**
     * Room expands the list into one bound parameter per id. An empty list yields an empty result.
     */
    @Query("Select * from files where _id in (:files)")
    suspend fun getFilesFromListSync(files: List<String>): List<File>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun upsertFile(file: File): Long
}
