/*
 * Supplies a BottomSheetIncidentViewModelFactory to a Kodein no-argument binding. Kodein calls
 * invoke with its binding context. Inside with(receiver), the code fetches the remote incident
 * repository, the local incident repository and the local file repository from the container. It
 * then passes them to the factory constructor in that order.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.FileLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.IncidentLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.IncidentRepository
import com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.incident.bottomsheet.BottomSheetIncidentViewModelFactory
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal object BottomSheetIncidentViewModelFactoryProvider :
    (NoArgSimpleBindingKodein<Any?>) -> BottomSheetIncidentViewModelFactory {
    override fun invoke(receiver: NoArgSimpleBindingKodein<Any?>): BottomSheetIncidentViewModelFactory {
        return with(receiver) {
            // Passing tag = null selects the untagged binding of each repository type.
            val incidentRepositoryRemote: IncidentRepository = instance(tag = null)
            val incidentLRepository: IncidentLRepository = instance(tag = null)
            val fileLRepository: FileLRepository = instance(tag = null)

            BottomSheetIncidentViewModelFactory(
                incidentRepositoryRemote,
                incidentLRepository,
                fileLRepository
            )
        }
    }
}
