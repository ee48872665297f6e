/*
 * Supplies a room's documents and downloads a document's file in the background. It saves the
 * resulting local path to the repository and reports the outcome to the registered listener.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.documents.documentslist

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.gallarel.lumston.vivalinq.data.db.entities.Document
import com.gallarel.lumston.vivalinq.data.repositories.local.DocumentLRepository
import com.gallarel.lumston.vivalinq.util.Coroutines
import com.gallarel.lumston.vivalinq.util.FileDownloader

class DocumentsListViewModel(
    val documentLRepository: DocumentLRepository,
    val fileDownloader: FileDownloader
) : ViewModel() {
    /**
     * Must be assigned before getDocuments is called, because it is dereferenced with !!.
     */
    var room: String? = null

    var documentsListListener: DocumentsListListener? = null

    fun getDocuments(): LiveData<List<Document>> {
        return documentLRepository.getDocumentsByRoomAsync(room!!)
    }

    fun download(context: Context, document: Document) {
            // The download and the database update run on IO, while the callbacks switch to main
            // so the listener can touch UI.
            Coroutines.io {
                try {
                    val localPath = fileDownloader.downloadFile(context, document.copyPath!!)
                    document.localFile = localPath
                    documentLRepository.updateDocument(document)
                    Coroutines.main {
                        documentsListListener?.onDownloadSuccessfull(document)
                    }
                } catch (e: Exception) {
                    //ocurrio un erro al tratar de descargar el archivo
                    Coroutines.main {
                        documentsListListener?.onDownloadFailure("No se pudo descargar el archivo")
                    }
                }
            }
    }
}
