/*
 * Builds a TaskInfoViewModelFactory for a Kodein no-argument binding, resolving a local task
 * repository, a remote task repository and a FileDownloader from the container.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.taskinfo.TaskInfoViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object TaskInfoViewModelFactoryProvider :
    (NoArgSimpleBindingKodein<*>) -> TaskInfoViewModelFactory {
    /**
     * Tokens are resolved in constructor order (local repository, remote repository, downloader);
     * each invocation constructs a new factory.
     */
    override fun invoke(kodein: NoArgSimpleBindingKodein<*>) = TaskInfoViewModelFactory(
        kodein.dkodein.Instance(TT(TaskInfoViewModelFactoryTaskLRepositoryRef())),
        kodein.dkodein.Instance(TT(TaskInfoViewModelFactoryTaskRepositoryRef())),
        kodein.dkodein.Instance(TT(TaskInfoViewModelFactoryFileDownloaderRef()))
    )
}
