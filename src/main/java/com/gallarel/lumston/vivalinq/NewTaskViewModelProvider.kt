/*
 * Creates a NewTaskViewModel directly for a Kodein binding that takes no argument, from the same
 * five dependencies the factory provider resolves. Each dependency comes from its own
 * TypeReference subclass with a null tag. They are resolved in sequence and handed positionally to
 * the constructor, and a failed lookup stops construction.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.FileLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.MessageRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.RoomMemberRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.TaskLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.TaskRepository
import com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.newtask.NewTaskViewModel
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object NewTaskViewModelProvider :
    (NoArgSimpleBindingKodein<Any>) -> NewTaskViewModel {
    override fun invoke(bindingKodein: NoArgSimpleBindingKodein<Any>): NewTaskViewModel {
        // If the binding context is not also DKodeinAware, this cast throws ClassCastException
        // before any lookup.
        val aware = bindingKodein as DKodeinAware
        val taskRepository: TaskRepository =
            aware.dkodein.Instance(TT(NewTaskViewModelProviderTaskRepositoryRef()), null)
        val taskLRepository: TaskLRepository =
            aware.dkodein.Instance(TT(NewTaskViewModelProviderTaskLRepositoryRef()), null)
        val messageRepository: MessageRepository =
            aware.dkodein.Instance(TT(NewTaskViewModelProviderMessageRepositoryRef()), null)
        val roomMemberRepository: RoomMemberRepository =
            aware.dkodein.Instance(TT(NewTaskViewModelProviderRoomMemberRepositoryRef()), null)
        val fileLRepository: FileLRepository =
            aware.dkodein.Instance(TT(NewTaskViewModelProviderFileLRepositoryRef()), null)
        // The argument order must match the constructor: task remote, task local, message, room
        // member, file local.
        return NewTaskViewModel(taskRepository, taskLRepository, messageRepository, roomMemberRepository, fileLRepository)
    }
}
