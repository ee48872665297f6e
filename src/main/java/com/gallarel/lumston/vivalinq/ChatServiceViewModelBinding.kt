/*
 * Builds a ChatServiceViewModel for a Kodein no-argument binding. It fetches nineteen
 * repositories, some from the local package and some from the remote one, and passes them all to
 * the constructor. Each one comes through the same direct Kodein view, is looked up by its exact
 * type and carries no tag. The function keeps no state, so every call resolves the repositories
 * again. Whether those calls return shared instances depends on how each repository is bound.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.DelayLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.DocumentLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.FileLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.FormatLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.FormatQuestionLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.IncidentLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.MessageRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.NotificationLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.ProcessLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.RoomMemberRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.TaskLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.UserRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.DelayRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.FileRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.FormatRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.IncidentRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.RoomRepository
import com.gallarel.lumston.vivalinq.services.ChatServiceViewModel

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * A stateless singleton that implements the binding's function type, so it can be registered where
 * Kodein expects a function that receives a NoArgSimpleBindingKodein.
 */
internal object ChatServiceViewModelBinding : (NoArgSimpleBindingKodein<out Any>) -> ChatServiceViewModel {
  /**
   * Each call builds a new ChatServiceViewModel. Whether Kodein calls this once or on every
   * request depends on how the binding is registered.
   */
  override fun invoke(receiver: NoArgSimpleBindingKodein<out Any>): ChatServiceViewModel {
    // The receiver is cast to DKodeinAware to reach its direct, non-lazy view of the container. A
    // receiver that lacks that interface makes this cast throw ClassCastException before any
    // lookup runs.
    val kodein = (receiver as DKodeinAware).dkodein
    // Each Kodein130*Type subclass of TypeReference keeps its type argument at runtime, so lookup
    // uses the exact type. The null tag asks for the untagged binding of that type.
    val messageRepository: MessageRepository = kodein.Instance(TT(Kodein130MessageLRepositoryType()), null)
    val fileLRepository: FileLRepository = kodein.Instance(TT(Kodein130FileLRepositoryType()), null)
    val formatQuestionLRepository: FormatQuestionLRepository = kodein.Instance(TT(Kodein130FormatQuestionLRepositoryType()), null)
    val incidentLRepository: IncidentLRepository = kodein.Instance(TT(Kodein130IncidentLRepositoryType()), null)
    val incidentRepository: IncidentRepository = kodein.Instance(TT(Kodein130IncidentRepositoryType()), null)
    val roomsLRepository: RoomsLRepository = kodein.Instance(TT(Kodein130RoomsLRepositoryType()), null)
    val taskLRepository: TaskLRepository = kodein.Instance(TT(Kodein130TaskLRepositoryType()), null)
    // This name is fully qualified because the local MessageRepository is imported under the same
    // simple name. The two are separate types, and the view model needs both.
    val remoteMessageRepository: com.gallarel.lumston.vivalinq.data.repositories.remote.MessageRepository = kodein.Instance(TT(Kodein130MessageRepositoryType()), null)
    val roomMemberRepository: RoomMemberRepository = kodein.Instance(TT(Kodein130RoomMemberRepositoryType()), null)
    val fileRepository: FileRepository = kodein.Instance(TT(Kodein130FileRepositoryType()), null)
    val delayLRepository: DelayLRepository = kodein.Instance(TT(Kodein130DelayLRepositoryType()), null)
    val delayRepository: DelayRepository = kodein.Instance(TT(Kodein130DelayRepositoryType()), null)
    val roomRepository: RoomRepository = kodein.Instance(TT(Kodein130RoomRepositoryType()), null)
    val formatLRepository: FormatLRepository = kodein.Instance(TT(Kodein130FormatLRepositoryType()), null)
    val formatRepository: FormatRepository = kodein.Instance(TT(Kodein130FormatRepositoryType()), null)
    val processLRepository: ProcessLRepository = kodein.Instance(TT(Kodein130ProcessLRepositoryType()), null)
    val documentLRepository: DocumentLRepository = kodein.Instance(TT(Kodein130DocumentLRepositoryType()), null)
    val notificationLRepository: NotificationLRepository = kodein.Instance(TT(Kodein130NotificationLRepositoryType()), null)
    val userRepository: UserRepository = kodein.Instance(TT(Kodein130UserRepositoryType()), null)
    // The arguments are positional and follow the constructor's parameter order. If a dependency
    // is added to or reordered in that constructor, add a matching lookup above and keep this list
    // in the same order.
    return ChatServiceViewModel(messageRepository, fileLRepository, formatQuestionLRepository, incidentLRepository, incidentRepository, roomsLRepository, taskLRepository, remoteMessageRepository, roomMemberRepository, fileRepository, delayLRepository, delayRepository, roomRepository, formatLRepository, formatRepository, processLRepository, documentLRepository, notificationLRepository, userRepository)
  }
}
