/*
 * Produces a NewIncidentViewModel by resolving four repositories from the receiver's Kodein
 * container and passing them to its constructor. Each lookup wraps a TypeReference subclass in TT,
 * so the full type survives erasure, and passes a null tag to pick the untagged binding. The
 * lookups run in a fixed order, IncidentLRepository, IncidentRepository, MessageRepository and
 * then FileLRepository, and if any binding is absent the instance is never built.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.FileLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.IncidentLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.MessageRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.IncidentRepository
import com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.newincident.NewIncidentViewModel
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object NewIncidentViewModelBinding : (NoArgSimpleBindingKodein<*>) -> NewIncidentViewModel {
    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): NewIncidentViewModel {
        // If the receiver is not DKodeinAware, this cast throws ClassCastException before any
        // lookup runs.
        val aware = receiver as DKodeinAware
        val incidentLRepository: IncidentLRepository =
            aware.dkodein.Instance(TT(NewIncidentViewModelBindingInstanceRef1()), null)
        val incidentRepository: IncidentRepository =
            aware.dkodein.Instance(TT(NewIncidentViewModelBindingInstanceRef2()), null)
        val messageRepository: MessageRepository =
            aware.dkodein.Instance(TT(NewIncidentViewModelBindingInstanceRef3()), null)
        val fileLRepository: FileLRepository =
            aware.dkodein.Instance(TT(NewIncidentViewModelBindingInstanceRef4()), null)
        // The constructor takes the local and remote incident repositories first, then the message
        // repository and the file repository.
        return NewIncidentViewModel(incidentLRepository, incidentRepository, messageRepository, fileLRepository)
    }
}
