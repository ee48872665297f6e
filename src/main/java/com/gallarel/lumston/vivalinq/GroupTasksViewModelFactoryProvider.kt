/*
 * Supplies a GroupTasksViewModelFactory to a Kodein no-argument binding. invoke resolves the local
 * and remote task repositories plus a FileDownloader from the binding context, each through its
 * untagged binding. It then passes them to the factory constructor.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.TaskLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.TaskRepository
import com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.grouptasks.GroupTasksViewModelFactory
import com.gallarel.lumston.vivalinq.util.FileDownloader
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal object GroupTasksViewModelFactoryProvider :
    (NoArgSimpleBindingKodein<Any?>) -> GroupTasksViewModelFactory {
    override fun invoke(receiver: NoArgSimpleBindingKodein<Any?>): GroupTasksViewModelFactory {
        return with(receiver) {
            val taskRepositoryLocal: TaskLRepository = instance(tag = null)
            val taskRepository: TaskRepository = instance(tag = null)
            // A FileDownloader fills the third slot, where the bottom-sheet providers pass the
            // local file repository.
            val fileDownloader: FileDownloader = instance(tag = null)
            GroupTasksViewModelFactory(taskRepositoryLocal, taskRepository, fileDownloader)
        }
    }
}
