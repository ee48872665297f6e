/*
 * Supplies a NewProcessViewModelFactory to a Kodein no-argument binding. invoke resolves the local
 * rooms repository, the remote process repository and the local process repository as untagged
 * instances. It passes them to the factory in that order.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.ProcessLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.ProcessRepository
import com.gallarel.lumston.vivalinq.ui.groupinfo.stages.newprocess.NewProcessViewModelFactory
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal object NewProcessViewModelFactoryProvider :
    (NoArgSimpleBindingKodein<Any?>) -> NewProcessViewModelFactory {
    override fun invoke(receiver: NoArgSimpleBindingKodein<Any?>): NewProcessViewModelFactory {
        return with(receiver) {
            // Only the local rooms repository is resolved; this provider fetches no remote rooms
            // repository.
            val roomsLRepo: RoomsLRepository = instance(tag = null)
            val processRepo: ProcessRepository = instance(tag = null)
            val processLRepo: ProcessLRepository = instance(tag = null)
            NewProcessViewModelFactory(roomsLRepo, processRepo, processLRepo)
        }
    }
}
