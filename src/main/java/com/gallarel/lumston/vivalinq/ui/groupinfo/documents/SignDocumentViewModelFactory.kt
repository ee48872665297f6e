/*
 * Builds SignDocumentViewModel from local and remote document and format repositories and a file
 * downloader, all passed in through the constructor.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.documents

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gallarel.lumston.vivalinq.data.repositories.local.DocumentLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.FormatLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.DocumentRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.FormatRepository
import com.gallarel.lumston.vivalinq.util.FileDownloader

class SignDocumentViewModelFactory(

    val localDocumentLRepo : DocumentLRepository,
    val remoteDocumentRepo : DocumentRepository,
    val fileDownloader : FileDownloader,

    val localFormatRepo : FormatLRepository,
    val remoteFormatRepo : FormatRepository

) :  ViewModelProvider.NewInstanceFactory() {

    /**
     * Ignores modelClass and always returns a SignDocumentViewModel cast to T, so it must only be
     * asked for that class; a request for any other class yields the wrong type.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SignDocumentViewModel(localDocumentLRepo, remoteDocumentRepo,fileDownloader,localFormatRepo,remoteFormatRepo) as T
    }

}
