/*
 * Supplies a BottoSheetIncidentViewModel to a Kodein no-argument binding, built the same way as
 * the incident factory provider. invoke resolves the remote incident, local incident and local
 * file repositories from the binding context. It then hands them positionally to the view model
 * constructor.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.FileLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.IncidentLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.IncidentRepository
import com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.incident.bottomsheet.BottoSheetIncidentViewModel
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal object BottomSheetIncidentViewModelProvider :
    (NoArgSimpleBindingKodein<Any?>) -> BottoSheetIncidentViewModel {
    override fun invoke(receiver: NoArgSimpleBindingKodein<Any?>): BottoSheetIncidentViewModel {

        return with(receiver) {

            val incidentRepoR: IncidentRepository = instance(tag = null)
            val incidentRepoL: IncidentLRepository = instance(tag = null)
            val fileRepoL: FileLRepository = instance(tag = null)

            // The arguments are positional, so reordering them changes which repository fills each
            // constructor parameter.
            BottoSheetIncidentViewModel(
                incidentRepoR,
                incidentRepoL,
                fileRepoL
            )
        }
    }
}
