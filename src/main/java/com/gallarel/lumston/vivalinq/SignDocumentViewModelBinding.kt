/*
 * Builds a SignDocumentViewModel from five container instances: a DocumentLRepository, a
 * DocumentRepository, a FileDownloader, a FormatLRepository and a FormatRepository. The
 * FileDownloader is itself a container lookup, so resolving this view model also resolves whatever
 * the FileDownloader binding needs.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.DocumentLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.FormatLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.DocumentRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.FormatRepository
import com.gallarel.lumston.vivalinq.ui.groupinfo.documents.SignDocumentViewModel
import com.gallarel.lumston.vivalinq.util.FileDownloader
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object SignDocumentViewModelBinding : (NoArgSimpleBindingKodein<*>) -> SignDocumentViewModel {

    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): SignDocumentViewModel {
        val aware = receiver as DKodeinAware
        // Each lookup returns the type named in its TypeReference, so placing the arguments out of
        // constructor order fails to compile rather than misbehaving at runtime.
        return SignDocumentViewModel(
            aware.dkodein.Instance(TT(object : TypeReference<DocumentLRepository>() {}), null),
            aware.dkodein.Instance(TT(object : TypeReference<DocumentRepository>() {}), null),
            aware.dkodein.Instance(TT(object : TypeReference<FileDownloader>() {}), null),
            aware.dkodein.Instance(TT(object : TypeReference<FormatLRepository>() {}), null),
            aware.dkodein.Instance(TT(object : TypeReference<FormatRepository>() {}), null)
        )
    }
}
