/*
 * Builds a SignDocumentViewModelFactory from the same five container instances, in the same order,
 * that SignDocumentViewModelBinding passes to the view model: DocumentLRepository,
 * DocumentRepository, FileDownloader, FormatLRepository, FormatRepository.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.DocumentLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.FormatLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.DocumentRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.FormatRepository
import com.gallarel.lumston.vivalinq.ui.groupinfo.documents.SignDocumentViewModelFactory
import com.gallarel.lumston.vivalinq.util.FileDownloader
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object SignDocumentViewModelFactoryBinding : (NoArgSimpleBindingKodein<*>) -> SignDocumentViewModelFactory {

    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): SignDocumentViewModelFactory {
        val aware = receiver as DKodeinAware
        // The lookups run left to right before the constructor is called, so a missing binding for
        // a later type is reached only after the earlier instances have been obtained. Every
        // lookup passes null as the tag, so only untagged bindings match.
        return SignDocumentViewModelFactory(
            aware.dkodein.Instance(TT(object : TypeReference<DocumentLRepository>() {}), null),
            aware.dkodein.Instance(TT(object : TypeReference<DocumentRepository>() {}), null),
            aware.dkodein.Instance(TT(object : TypeReference<FileDownloader>() {}), null),
            aware.dkodein.Instance(TT(object : TypeReference<FormatLRepository>() {}), null),
            aware.dkodein.Instance(TT(object : TypeReference<FormatRepository>() {}), null)
        )
    }
}
