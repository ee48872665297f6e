/*
 * Builds a DocumentsViewModel from Kodein, resolving a FileLRepository and a FileDownloader from
 * the container.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.ui.groupinfo.allmedia.documents.DocumentsViewModel
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object DocumentsViewModelProvider :
    (NoArgSimpleBindingKodein<*>) -> DocumentsViewModel {
    /**
     * Arguments are positional: the repository comes first, then the downloader; each invocation
     * creates a new view model.
     */
    override fun invoke(kodein: NoArgSimpleBindingKodein<*>) = DocumentsViewModel(
        kodein.dkodein.Instance(TT(DocumentsViewModelFileLRepositoryRef())),
        kodein.dkodein.Instance(TT(DocumentsViewModelFileDownloaderRef()))
    )
}
