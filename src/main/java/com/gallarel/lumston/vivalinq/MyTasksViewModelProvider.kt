/*
 * Builds a MyTasksViewModel from Kodein by resolving the local TaskLRepository, the remote
 * TaskRepository and a FileDownloader.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.mytasks.MyTasksViewModel
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object MyTasksViewModelProvider :
    (NoArgSimpleBindingKodein<*>) -> MyTasksViewModel {
    /**
     * Arguments are passed by position in that order; each invocation creates a new view model.
     */
    override fun invoke(kodein: NoArgSimpleBindingKodein<*>) = MyTasksViewModel(
        kodein.dkodein.Instance(TT(MyTasksViewModelTaskLRepositoryRef())),
        kodein.dkodein.Instance(TT(MyTasksViewModelTaskRepositoryRef())),
        kodein.dkodein.Instance(TT(MyTasksViewModelFileDownloaderRef()))
    )
}
