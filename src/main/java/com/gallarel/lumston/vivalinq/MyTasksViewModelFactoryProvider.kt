/*
 * Builds a MyTasksViewModelFactory for a Kodein no-argument binding from three container lookups:
 * the local TaskLRepository, the remote TaskRepository and a FileDownloader.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.mytasks.MyTasksViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object MyTasksViewModelFactoryProvider :
    (NoArgSimpleBindingKodein<*>) -> MyTasksViewModelFactory {
    /**
     * Resolution follows constructor order (local repository, remote repository, downloader);
     * swapping tokens would hand the wrong types to the constructor.
     */
    override fun invoke(kodein: NoArgSimpleBindingKodein<*>) = MyTasksViewModelFactory(
        kodein.dkodein.Instance(TT(MyTasksViewModelFactoryTaskLRepositoryRef())),
        kodein.dkodein.Instance(TT(MyTasksViewModelFactoryTaskRepositoryRef())),
        kodein.dkodein.Instance(TT(MyTasksViewModelFactoryFileDownloaderRef()))
    )
}
