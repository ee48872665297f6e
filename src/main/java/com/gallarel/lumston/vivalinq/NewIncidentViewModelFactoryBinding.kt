/*
 * Builds a NewIncidentViewModelFactory from the same four repositories that the view model binding
 * resolves, in the same order: IncidentLRepository, IncidentRepository, MessageRepository and
 * FileLRepository. Each one comes from an untagged Kodein lookup keyed by TT over a dedicated
 * TypeReference subclass, and the results pass unchanged to the factory constructor. It has its
 * own reference classes, so changing a dependency type here does not affect the view model
 * binding, and the two must be kept in step by hand.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.FileLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.IncidentLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.MessageRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.IncidentRepository
import com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.newincident.NewIncidentViewModelFactory
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object NewIncidentViewModelFactoryBinding : (NoArgSimpleBindingKodein<*>) -> NewIncidentViewModelFactory {
    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): NewIncidentViewModelFactory {
        // The receiver must implement DKodeinAware, otherwise ClassCastException is thrown before
        // any dependency is resolved.
        val aware = receiver as DKodeinAware
        val incidentLRepository: IncidentLRepository =
            aware.dkodein.Instance(TT(NewIncidentViewModelFactoryBindingInstanceRef1()), null)
        val incidentRepository: IncidentRepository =
            aware.dkodein.Instance(TT(NewIncidentViewModelFactoryBindingInstanceRef2()), null)
        val messageRepository: MessageRepository =
            aware.dkodein.Instance(TT(NewIncidentViewModelFactoryBindingInstanceRef3()), null)
        val fileLRepository: FileLRepository =
            aware.dkodein.Instance(TT(NewIncidentViewModelFactoryBindingInstanceRef4()), null)
        // Positional arguments must follow the constructor's parameter order, because a swap
        // between same-typed parameters would compile silently.
        return NewIncidentViewModelFactory(incidentLRepository, incidentRepository, messageRepository, fileLRepository)
    }
}
