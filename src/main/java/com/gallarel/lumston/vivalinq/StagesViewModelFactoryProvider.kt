/*
 * Builds a StagesViewModelFactory inside a no-argument Kodein binding. It resolves the local
 * ProcessLRepository and passes it to the factory.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.ProcessLRepository
import com.gallarel.lumston.vivalinq.ui.groupinfo.stages.StagesViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object StagesViewModelFactoryProvider :
    Function1<@ParameterName(name = "it") NoArgSimpleBindingKodein<*>, StagesViewModelFactory> {
    override fun invoke(it: NoArgSimpleBindingKodein<*>): StagesViewModelFactory {
        // The untagged lookup goes through the direct container, so the repository is resolved at
        // once.
        val processLRepository: ProcessLRepository = it.dkodein.Instance(TT(ProcessLRepositoryTypeReference()), null)
        return StagesViewModelFactory(processLRepository)
    }
}
