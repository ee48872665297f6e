/*
 * Builds a FatigaViewModel inside a no-argument Kodein binding. It resolves the local and remote
 * format repositories from the container and passes them to the constructor.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.FormatLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.FormatRepository
import com.gallarel.lumston.vivalinq.ui.fatiga.FatigaViewModel
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object FatigaViewModelProvider :
    Function1<@ParameterName(name = "it") NoArgSimpleBindingKodein<*>, FatigaViewModel> {
    override fun invoke(it: NoArgSimpleBindingKodein<*>): FatigaViewModel {
        // A null tag asks for the untagged binding. The local repository comes first, which
        // matches the constructor's parameter order.
        val formatLRepository: FormatLRepository = it.dkodein.Instance(TT(FormatLRepositoryTypeReference()), null)
        val formatRepository: FormatRepository = it.dkodein.Instance(TT(FormatRepositoryTypeReference()), null)
        return FatigaViewModel(formatLRepository, formatRepository)
    }
}
