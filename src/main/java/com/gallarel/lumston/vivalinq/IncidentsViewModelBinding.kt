/*
 * Fetches the untagged IncidentLRepository and FileDownloader bindings from the direct container
 * and passes them, in that order, to a new IncidentsViewModel on each invoke.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.incident.IncidentsViewModel

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

// Provider that builds an IncidentsViewModel from the container's dependencies
internal object IncidentsViewModelBinding : (NoArgSimpleBindingKodein<*>) -> IncidentsViewModel {
    /**
     * The cast throws ClassCastException if the receiver is not DKodeinAware.
     */
    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): IncidentsViewModel = IncidentsViewModel(
        (receiver as DKodeinAware).dkodein.Instance(TT(IncidentsIncidentLRepositoryRef()), null),
        (receiver as DKodeinAware).dkodein.Instance(TT(IncidentsFileDownloaderRef()), null)
    )
}
