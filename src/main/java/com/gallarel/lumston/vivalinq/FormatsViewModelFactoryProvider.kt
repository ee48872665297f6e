/*
 * Creates a FormatsViewModelFactory inside a no-argument Kodein binding. Its single
 * FormatLRepository dependency is fetched from the container.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.FormatLRepository
import com.gallarel.lumston.vivalinq.ui.groupinfo.stages.formats.FormatsViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object FormatsViewModelFactoryProvider :
    Function1<@ParameterName(name = "it") NoArgSimpleBindingKodein<*>, FormatsViewModelFactory> {
    override fun invoke(it: NoArgSimpleBindingKodein<*>): FormatsViewModelFactory {
        // Looked up untagged through the direct container on every invoke. If no such binding
        // exists, Kodein throws instead of returning null.
        val formatLRepository: FormatLRepository = it.dkodein.Instance(TT(FormatLRepositoryTypeReference()), null)
        return FormatsViewModelFactory(formatLRepository)
    }
}
