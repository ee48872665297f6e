/*
 * Supplies a room's document list from the file repository and downloads single files, reporting
 * the result to a listener. room must be set before getDocuments, which throws on null. download
 * runs saveFiles on the IO dispatcher and posts the result back on the main thread.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.allmedia.documents

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.gallarel.lumston.vivalinq.data.db.entities.File
import com.gallarel.lumston.vivalinq.data.repositories.local.FileLRepository
import com.gallarel.lumston.vivalinq.util.Coroutines
import com.gallarel.lumston.vivalinq.util.FileDownloader

class DocumentsViewModel(
        val filesRepo: FileLRepository,
        val fileDownloader: FileDownloader
): ViewModel() {

    var room: String? = null
    var documentsListener: DocumentsListener? = null


    fun getDocuments(): LiveData<List<File>> {
        return filesRepo.getDocumentFiles(room!!)
    }
    fun download(context: Context,file: File){
        Coroutines.io {
            try {
                val localfile = fileDownloader.saveFiles(context,file)
                Coroutines.main { documentsListener?.onFileDownloaded(localfile) }
            }catch (e:Exception){
                Coroutines.main { documentsListener?.onFileDownloadFailure("No se pudo descargar el archivo") }
            }

        }
    }
}
