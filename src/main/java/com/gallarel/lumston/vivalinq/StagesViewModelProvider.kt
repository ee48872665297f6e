/*
 * Constructs a StagesViewModel directly. It takes the same ProcessLRepository dependency that
 * StagesViewModelFactoryProvider gives its factory.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.ProcessLRepository
import com.gallarel.lumston.vivalinq.ui.groupinfo.stages.StagesViewModel
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object StagesViewModelProvider :
    Function1<@ParameterName(name = "it") NoArgSimpleBindingKodein<*>, StagesViewModel> {
    override fun invoke(it: NoArgSimpleBindingKodein<*>): StagesViewModel {
        // A null tag means only an untagged ProcessLRepository binding satisfies this lookup.
        val processLRepository: ProcessLRepository = it.dkodein.Instance(TT(ProcessLRepositoryTypeReference()), null)
        return StagesViewModel(processLRepository)
    }
}
