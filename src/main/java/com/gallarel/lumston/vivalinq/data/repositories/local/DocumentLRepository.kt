/*
 * Reaches documents and the user-can-sign records in the app database through the documents DAO,
 * mostly with one pass-through per method. getDocumentWithUserAsync is the exception: it observes
 * a document and, for each emission, loads the matching sign record in an io coroutine. It then
 * stores that record on the document and republishes the document through its own LiveData.
 */
package com.gallarel.lumston.vivalinq.data.repositories.local

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.gallarel.lumston.vivalinq.data.db.AppDatabase
import com.gallarel.lumston.vivalinq.data.db.entities.Document
import com.gallarel.lumston.vivalinq.data.db.entities.UserCanSign
import com.gallarel.lumston.vivalinq.util.Coroutines

class DocumentLRepository(val db: AppDatabase) {

    suspend fun saveDocument(document: Document) = db.getDocumentsDao().save(document)

    suspend fun updateDocument(document: Document) = db.getDocumentsDao().update(document)

    suspend fun updateDocumentById(document: String) = db.getDocumentsDao().updateById(document)

    suspend fun deleteUserCanSign(user: String, document: String) = db.getDocumentsDao().deleteUserCanSign(user, document)

    suspend fun deleteDocumentById(document: String) = db.getDocumentsDao().deleteById(document)

    fun getDocumentsByRoomAsync(room: String) = db.getDocumentsDao().getDocumentsByRoomAsync(room)

    fun getDocument(document: String) = db.getDocumentsDao().getDocumentAsync(document)

    fun getDocumentWithUserAsync(lifecycleOwner: LifecycleOwner, document: String, user: String): LiveData<Document> {
        val mutableLiveData = MutableLiveData<Document>()
        // The observer is bound to lifecycleOwner and is removed when the owner is destroyed;
        // until then, each emission of the document repeats the lookup.
        getDocument(document).observe(lifecycleOwner, Observer {
            Coroutines.io {
                val userSyn = db.getDocumentsDao().getUsersCanSign(document, user)
                it.user = userSyn
                Coroutines.main {
                    // LiveData's value setter must run on the main thread, so the result is set
                    // from Coroutines.main rather than from inside the io block.
                    mutableLiveData.value = it
                }
            }
        })
        return mutableLiveData
    }

    suspend fun saveUserCanSign(userCanSign: UserCanSign) = db.getDocumentsDao().saveUserCanSing(userCanSign)

    suspend fun updateUserCanSign(user: String, document: String) = db.getDocumentsDao().updateUserCanSign(user, document)
}
