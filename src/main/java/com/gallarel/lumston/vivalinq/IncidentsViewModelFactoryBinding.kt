/*
 * Fetches the untagged IncidentLRepository and FileDownloader bindings and passes them, in that
 * order, to a new IncidentsViewModelFactory. Its tokens name the same types as the view model's,
 * so they resolve the same bindings.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.incident.IncidentsViewModelFactory

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

// Provider that builds an IncidentsViewModelFactory from the container's dependencies
internal object IncidentsViewModelFactoryBinding : (NoArgSimpleBindingKodein<*>) -> IncidentsViewModelFactory {
    /**
     * Null tags select the untagged bindings for both dependencies.
     */
    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): IncidentsViewModelFactory = IncidentsViewModelFactory(
        (receiver as DKodeinAware).dkodein.Instance(TT(IncidentsFactoryIncidentLRepositoryRef()), null),
        (receiver as DKodeinAware).dkodein.Instance(TT(IncidentsFactoryFileDownloaderRef()), null)
    )
}
