/*
 * Builds DocumentsListViewModel with its repository and downloader, which a no-argument factory
 * cannot supply. The fragment obtains this factory through injection.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.documents.documentslist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gallarel.lumston.vivalinq.data.repositories.local.DocumentLRepository
import com.gallarel.lumston.vivalinq.util.FileDownloader

class DocumentsListViewModelFactory(
    val documentLRepository: DocumentLRepository,
    val fileDownloader: FileDownloader
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is ignored, so every request gets a DocumentsListViewModel cast to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return DocumentsListViewModel(
            documentLRepository,
            fileDownloader
        ) as T
    }
}
