/*
 * Builds a TaskInfoViewModel from a local task repository, a remote task repository and a
 * FileDownloader, all resolved from the Kodein container on each call.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.TaskLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.TaskRepository
import com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.taskinfo.TaskInfoViewModel
import com.gallarel.lumston.vivalinq.util.FileDownloader
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object TaskInfoViewModelProvider : (NoArgSimpleBindingKodein<*>) -> TaskInfoViewModel {
    override fun invoke(di: NoArgSimpleBindingKodein<*>): TaskInfoViewModel {
        // Named TypeReference subclasses take the place of the anonymous objects used in the other
        // providers. A fresh token is created for each lookup and still carries the fixed generic
        // type.
        val instance1: TaskLRepository = di.dkodein.Instance(TT(TaskLRepositoryTypeReference()), null)
        val instance2: TaskRepository = di.dkodein.Instance(TT(TaskRepositoryTypeReference()), null)
        val instance3: FileDownloader = di.dkodein.Instance(TT(FileDownloaderTypeReference()), null)
        return TaskInfoViewModel(instance1, instance2, instance3)
    }
}
