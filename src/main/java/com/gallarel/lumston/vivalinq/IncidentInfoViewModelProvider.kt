/*
 * Creates an IncidentInfoViewModel directly for a Kodein binding that takes no argument. It uses
 * the same three dependencies as the factory provider, each resolved by the type in its own
 * TypeReference subclass with a null tag. The instances go straight into the view model
 * constructor.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.IncidentLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.IncidentRepository
import com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.incident.incidentinfo.IncidentInfoViewModel
import com.gallarel.lumston.vivalinq.util.FileDownloader
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object IncidentInfoViewModelProvider :
        (NoArgSimpleBindingKodein<Any>) -> IncidentInfoViewModel {
    override fun invoke(bindingKodein: NoArgSimpleBindingKodein<Any>): IncidentInfoViewModel {
        // If the binding context is not also DKodeinAware, this cast throws ClassCastException
        // before any dependency is resolved.
        val aware = bindingKodein as DKodeinAware
        val incidentLRepository: IncidentLRepository =
                aware.dkodein.Instance(TT(IncidentInfoViewModelProviderIncidentLRepositoryRef()), null)
        val incidentRepository: IncidentRepository =
                aware.dkodein.Instance(TT(IncidentInfoViewModelProviderIncidentRepositoryRef()), null)
        val downloader: FileDownloader =
                aware.dkodein.Instance(TT(IncidentInfoViewModelProviderFileDownloaderRef()), null)
        // A failed lookup above throws before this constructor is reached, so no view model is
        // built with missing parts.
        return IncidentInfoViewModel(incidentLRepository, incidentRepository, downloader)
    }
}
