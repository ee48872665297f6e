/*
 * Produces a ProcessStageViewModelFactory inside a no-argument Kodein binding. Its only input is
 * the local StageLRepository, resolved from the container.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.StageLRepository
import com.gallarel.lumston.vivalinq.ui.groupinfo.stages.processstage.ProcessStageViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object ProcessStageViewModelFactoryProvider :
    Function1<@ParameterName(name = "it") NoArgSimpleBindingKodein<*>, ProcessStageViewModelFactory> {
    override fun invoke(it: NoArgSimpleBindingKodein<*>): ProcessStageViewModelFactory {
        // The untagged StageLRepository binding is resolved again each time this provider is
        // invoked.
        val stageLRepository: StageLRepository = it.dkodein.Instance(TT(StageLRepositoryTypeReference()), null)
        return ProcessStageViewModelFactory(stageLRepository)
    }
}
