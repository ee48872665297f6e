/*
 * Builds a DocumentsListViewModel directly from Kodein, resolving a DocumentLRepository and a
 * FileDownloader from the container through their type tokens.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.ui.groupinfo.documents.documentslist.DocumentsListViewModel
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object DocumentsListViewModelProvider :
    (NoArgSimpleBindingKodein<*>) -> DocumentsListViewModel {
    /**
     * Argument order must match the view model constructor; each invocation creates a new
     * instance.
     */
    override fun invoke(kodein: NoArgSimpleBindingKodein<*>) = DocumentsListViewModel(
        kodein.dkodein.Instance(TT(DocumentsListViewModelDocumentLRepositoryRef())),
        kodein.dkodein.Instance(TT(DocumentsListViewModelFileDownloaderRef()))
    )
}
