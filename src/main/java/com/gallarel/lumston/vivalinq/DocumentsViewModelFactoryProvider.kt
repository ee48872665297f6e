/*
 * Builds a DocumentsViewModelFactory for a Kodein no-argument binding, resolving a FileLRepository
 * and a FileDownloader from the container.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.ui.groupinfo.allmedia.documents.DocumentsViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object DocumentsViewModelFactoryProvider :
    (NoArgSimpleBindingKodein<*>) -> DocumentsViewModelFactory {
    /**
     * The repository comes first and the downloader second, matching the factory constructor; each
     * invocation constructs a new factory.
     */
    override fun invoke(kodein: NoArgSimpleBindingKodein<*>) = DocumentsViewModelFactory(
        kodein.dkodein.Instance(TT(DocumentsViewModelFactoryFileLRepositoryRef())),
        kodein.dkodein.Instance(TT(DocumentsViewModelFactoryFileDownloaderRef()))
    )
}
