/*
 * Builds a FileDownloader from a FileLRepository and a FileRepository taken from the container.
 * SignDocumentViewModelBinding and its factory binding in turn ask the container for a
 * FileDownloader.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.FileLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.FileRepository
import com.gallarel.lumston.vivalinq.util.FileDownloader
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object FileDownloaderBinding : (NoArgSimpleBindingKodein<*>) -> FileDownloader {

    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): FileDownloader {
        val aware = receiver as DKodeinAware
        // The argument order must follow the FileDownloader constructor: FileLRepository first,
        // then FileRepository.
        return FileDownloader(
            aware.dkodein.Instance(TT(object : TypeReference<FileLRepository>() {}), null),
            aware.dkodein.Instance(TT(object : TypeReference<FileRepository>() {}), null)
        )
    }
}
