/*
 * Creates a NewDelayViewModel directly for a Kodein binding that takes no argument, from the same
 * five dependencies the factory provider uses. Each one is resolved by the type in its own
 * TypeReference subclass with a null tag, so only untagged bindings match. The lookups run in
 * order, and the first that fails stops construction.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.DelayLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.FileLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.IncidentLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.MessageRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.DelayRepository
import com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.newdelay.NewDelayViewModel
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object NewDelayViewModelProvider :
    (NoArgSimpleBindingKodein<Any>) -> NewDelayViewModel {
    override fun invoke(bindingKodein: NoArgSimpleBindingKodein<Any>): NewDelayViewModel {
        // The cast throws ClassCastException if the binding context is not also DKodeinAware.
        val aware = bindingKodein as DKodeinAware
        val delayLRepository: DelayLRepository =
            aware.dkodein.Instance(TT(NewDelayViewModelProviderDelayLRepositoryRef()), null)
        val incidentLRepository: IncidentLRepository =
            aware.dkodein.Instance(TT(NewDelayViewModelProviderIncidentLRepositoryRef()), null)
        val delayRepository: DelayRepository =
            aware.dkodein.Instance(TT(NewDelayViewModelProviderDelayRepositoryRef()), null)
        val messageRepository: MessageRepository =
            aware.dkodein.Instance(TT(NewDelayViewModelProviderMessageRepositoryRef()), null)
        val fileLRepository: FileLRepository =
            aware.dkodein.Instance(TT(NewDelayViewModelProviderFileLRepositoryRef()), null)
        // The arguments go positionally in the constructor's order: delay local, incident local,
        // delay remote, message, file local.
        return NewDelayViewModel(delayLRepository, incidentLRepository, delayRepository, messageRepository, fileLRepository)
    }
}
