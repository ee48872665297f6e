/*
 * Supplies a GroupTasksViewModel to a Kodein no-argument binding. It resolves the same three
 * dependencies as the group tasks factory provider: the local task repository, the remote task
 * repository and a FileDownloader. It constructs the view model from them.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.TaskLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.TaskRepository
import com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.grouptasks.GroupTasksViewModel
import com.gallarel.lumston.vivalinq.util.FileDownloader
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal object GroupTasksViewModelProvider :
    (NoArgSimpleBindingKodein<Any?>) -> GroupTasksViewModel {
    override fun invoke(receiver: NoArgSimpleBindingKodein<Any?>): GroupTasksViewModel {
        return with(receiver) {
            val taskRepositoryLocal: TaskLRepository = instance(tag = null)
            val taskRepository: TaskRepository = instance(tag = null)
            val fileDownloader: FileDownloader = instance(tag = null)
            // A fresh view model is constructed on every invoke call.
            GroupTasksViewModel(taskRepositoryLocal, taskRepository, fileDownloader)
        }
    }
}
