/*
 * Saves and reads file records in the app database through the file DAO, mostly with one DAO call
 * per method.
 */
package com.gallarel.lumston.vivalinq.data.repositories.local

import com.gallarel.lumston.vivalinq.data.db.AppDatabase
import com.gallarel.lumston.vivalinq.data.db.entities.File
import com.gallarel.lumston.vivalinq.util.Coroutines

class FileLRepository(val db: AppDatabase) {

    suspend fun saveFile(file: File) = db.getFileDao().saveFile(file)

    /**
     * Lets non-suspend callers save: the save is launched in Coroutines.io and the method returns
     * without waiting, so the caller sees no result or error.
     */
    fun saveFileAsync(file: File) {
        Coroutines.io {
            db.getFileDao().saveFile(file)
        }
    }

    fun getFileSync() {

    }

    fun getFile(file: String) = db.getFileDao().getFile(file)

    /**
     * All ids in the list are looked up in one DAO query.
     */
    suspend fun getFilesSync(files: List<String>) = db.getFileDao().getFilesFromListSync(files)

    suspend fun getFileSync(file: String) = db.getFileDao().getFileSync(file)

    suspend fun updateFile(file: File) = db.getFileDao().updateFile(file)

    fun getImageFiles(room: String) = db.getFileDao().getImagesFiles(room)

    fun getDocumentFiles(room: String) = db.getFileDao().getDocumentFiles(room)
}
