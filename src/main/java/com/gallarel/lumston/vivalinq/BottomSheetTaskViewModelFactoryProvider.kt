/*
 * Supplies a BottomSheetTaskViewModelFactory to a Kodein no-argument binding. invoke resolves the
 * local task repository, the remote task repository and the local file repository as untagged
 * instances from the binding context. It then passes them to the factory.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.FileLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.TaskLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.TaskRepository
import com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.bottomsheet.BottomSheetTaskViewModelFactory
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal object BottomSheetTaskViewModelFactoryProvider :
    (NoArgSimpleBindingKodein<Any?>) -> BottomSheetTaskViewModelFactory {
    override fun invoke(receiver: NoArgSimpleBindingKodein<Any?>): BottomSheetTaskViewModelFactory {
        return with(receiver) {
            val taskRepoL: TaskLRepository = instance(tag = null)
            val taskRepoR: TaskRepository = instance(tag = null)
            val fileRepoL: FileLRepository = instance(tag = null)

            // Unlike the incident providers, this one passes the local repository first, ahead of
            // the remote one.
            BottomSheetTaskViewModelFactory(taskRepoL, taskRepoR, fileRepoL)
        }
    }
}
