/*
 * Builds an IncidentInfoViewModelFactory for a Kodein binding that passes no argument. Each of its
 * three dependencies is resolved from the container by the type held in its own TypeReference
 * subclass, with a null tag so the untagged binding is chosen. The results go to the constructor
 * in the order it declares.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.IncidentLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.IncidentRepository
import com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.incident.incidentinfo.IncidentInfoViewModelFactory
import com.gallarel.lumston.vivalinq.util.FileDownloader
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object IncidentInfoViewModelFactoryProvider :
        (NoArgSimpleBindingKodein<Any>) -> IncidentInfoViewModelFactory {
    override fun invoke(bindingKodein: NoArgSimpleBindingKodein<Any>): IncidentInfoViewModelFactory {
        // The cast throws ClassCastException if the binding context does not also implement
        // DKodeinAware, and no lookup below runs.
        val aware = bindingKodein as DKodeinAware
        val incidentLRepository: IncidentLRepository =
                aware.dkodein.Instance(TT(IncidentInfoViewModelFactoryProviderIncidentLRepositoryRef()), null)
        val incidentRepository: IncidentRepository =
                aware.dkodein.Instance(TT(IncidentInfoViewModelFactoryProviderIncidentRepositoryRef()), null)
        val downloader: FileDownloader =
                aware.dkodein.Instance(TT(IncidentInfoViewModelFactoryProviderFileDownloaderRef()), null)
        // Each argument has a distinct type, so the compiler rejects a swapped order.
        return IncidentInfoViewModelFactory(incidentLRepository, incidentRepository, downloader)
    }
}
