/*
 * Builds a DocumentsListViewModelFactory for a Kodein no-argument binding by pulling a
 * DocumentLRepository and a FileDownloader from the container through their type tokens.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.ui.groupinfo.documents.documentslist.DocumentsListViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object DocumentsListViewModelFactoryProvider :
    (NoArgSimpleBindingKodein<*>) -> DocumentsListViewModelFactory {
    /**
     * Arguments are passed by position, so the token order must match the factory constructor;
     * each invocation constructs a new factory.
     */
    override fun invoke(kodein: NoArgSimpleBindingKodein<*>) = DocumentsListViewModelFactory(
        kodein.dkodein.Instance(TT(DocumentsListViewModelFactoryDocumentLRepositoryRef())),
        kodein.dkodein.Instance(TT(DocumentsListViewModelFactoryFileDownloaderRef()))
    )
}
