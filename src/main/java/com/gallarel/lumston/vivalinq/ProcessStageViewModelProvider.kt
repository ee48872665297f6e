/*
 * Builds a ProcessStageViewModel directly. It takes the StageLRepository from Kodein, the same
 * dependency the matching factory provider uses.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.StageLRepository
import com.gallarel.lumston.vivalinq.ui.groupinfo.stages.processstage.ProcessStageViewModel
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object ProcessStageViewModelProvider :
    Function1<@ParameterName(name = "it") NoArgSimpleBindingKodein<*>, ProcessStageViewModel> {
    override fun invoke(it: NoArgSimpleBindingKodein<*>): ProcessStageViewModel {
        // A null tag picks the untagged binding, and the direct container resolves it immediately.
        val stageLRepository: StageLRepository = it.dkodein.Instance(TT(StageLRepositoryTypeReference()), null)
        return ProcessStageViewModel(stageLRepository)
    }
}
