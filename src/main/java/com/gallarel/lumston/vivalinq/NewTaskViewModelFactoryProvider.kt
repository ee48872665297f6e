/*
 * Builds a NewTaskViewModelFactory for a Kodein binding that passes no argument. It resolves the
 * remote TaskRepository and four local repositories, each by the type held in its own
 * TypeReference subclass and with a null tag. The instances are passed to the factory constructor
 * in the order it declares. A failed lookup throws before the factory is created.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.FileLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.MessageRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.RoomMemberRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.TaskLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.TaskRepository
import com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.newtask.NewTaskViewModelFactory
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object NewTaskViewModelFactoryProvider :
    (NoArgSimpleBindingKodein<Any>) -> NewTaskViewModelFactory {
    override fun invoke(bindingKodein: NoArgSimpleBindingKodein<Any>): NewTaskViewModelFactory {
        // The cast throws ClassCastException when the binding context does not implement
        // DKodeinAware.
        val aware = bindingKodein as DKodeinAware
        val taskRepository: TaskRepository =
            aware.dkodein.Instance(TT(NewTaskViewModelFactoryProviderTaskRepositoryRef()), null)
        val taskLRepository: TaskLRepository =
            aware.dkodein.Instance(TT(NewTaskViewModelFactoryProviderTaskLRepositoryRef()), null)
        val messageRepository: MessageRepository =
            aware.dkodein.Instance(TT(NewTaskViewModelFactoryProviderMessageRepositoryRef()), null)
        val roomMemberRepository: RoomMemberRepository =
            aware.dkodein.Instance(TT(NewTaskViewModelFactoryProviderRoomMemberRepositoryRef()), null)
        val fileLRepository: FileLRepository =
            aware.dkodein.Instance(TT(NewTaskViewModelFactoryProviderFileLRepositoryRef()), null)
        // The positional order is task remote, task local, message, room member, file local,
        // matching the constructor.
        return NewTaskViewModelFactory(taskRepository, taskLRepository, messageRepository, roomMemberRepository, fileLRepository)
    }
}
