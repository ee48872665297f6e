/*
 * Supplies a BottomSheetTaskViewModel to a Kodein no-argument binding. It resolves the same three
 * repositories as the task factory provider: local task, remote task and local file. It passes
 * them to the view model in that order.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.FileLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.TaskLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.TaskRepository
import com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.bottomsheet.BottomSheetTaskViewModel
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal object BottomSheetTaskViewModelProvider :
    (NoArgSimpleBindingKodein<Any?>) -> BottomSheetTaskViewModel {
    override fun invoke(receiver: NoArgSimpleBindingKodein<Any?>): BottomSheetTaskViewModel {
        return with(receiver) {
            val taskRepoL: TaskLRepository = instance(tag = null)
            val taskRepoR: TaskRepository = instance(tag = null)
            val fileRepoL: FileLRepository = instance(tag = null)
            // Each call to invoke constructs a new view model from the resolved repositories.
            BottomSheetTaskViewModel(taskRepoL, taskRepoR, fileRepoL)
        }
    }
}
