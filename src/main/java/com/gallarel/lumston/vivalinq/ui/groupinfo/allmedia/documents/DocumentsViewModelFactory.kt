/*
 * Builds a DocumentsViewModel from the injected file repository and downloader, and returns it
 * with an unchecked cast to whichever ViewModel class is requested.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.allmedia.documents

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gallarel.lumston.vivalinq.data.repositories.local.FileLRepository
import com.gallarel.lumston.vivalinq.util.FileDownloader

class DocumentsViewModelFactory(
    val filesRepo: FileLRepository,
    val filesDownloader: FileDownloader
): ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return DocumentsViewModel(filesRepo,filesDownloader) as T
    }
}
