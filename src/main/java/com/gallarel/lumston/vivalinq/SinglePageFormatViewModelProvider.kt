/*
 * Creates a SinglePageFormatViewModel inside a no-argument Kodein binding. It hands the view model
 * the FormatQuestionLRepository resolved from the container.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.FormatQuestionLRepository
import com.gallarel.lumston.vivalinq.ui.formats.SinglePageFormatViewModel
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object SinglePageFormatViewModelProvider :
    Function1<@ParameterName(name = "it") NoArgSimpleBindingKodein<*>, SinglePageFormatViewModel> {
    override fun invoke(it: NoArgSimpleBindingKodein<*>): SinglePageFormatViewModel {
        // This provider alone depends on the question repository rather than FormatLRepository.
        // The lookup is untagged and happens on each invoke.
        val formatQuestionLRepository: FormatQuestionLRepository =
            it.dkodein.Instance(TT(FormatQuestionLRepositoryTypeReference()), null)
        return SinglePageFormatViewModel(formatQuestionLRepository)
    }
}
