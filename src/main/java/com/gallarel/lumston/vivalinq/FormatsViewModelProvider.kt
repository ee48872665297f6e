/*
 * Constructs a FormatsViewModel directly from a FormatLRepository resolved through Kodein.
 * FormatsViewModelFactoryProvider passes its factory the same dependency.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.FormatLRepository
import com.gallarel.lumston.vivalinq.ui.groupinfo.stages.formats.FormatsViewModel
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object FormatsViewModelProvider :
    Function1<@ParameterName(name = "it") NoArgSimpleBindingKodein<*>, FormatsViewModel> {
    override fun invoke(it: NoArgSimpleBindingKodein<*>): FormatsViewModel {
        // The direct container returns the instance at once rather than through a lazy delegate.
        // The null argument selects the untagged binding.
        val formatLRepository: FormatLRepository = it.dkodein.Instance(TT(FormatLRepositoryTypeReference()), null)
        return FormatsViewModel(formatLRepository)
    }
}
