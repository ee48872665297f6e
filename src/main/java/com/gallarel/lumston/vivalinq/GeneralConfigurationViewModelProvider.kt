/*
 * Kodein binding function that resolves the SignLRepository from the container and wraps it in a
 * newly constructed GeneralConfigurationViewModel on each call.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.SignLRepository
import com.gallarel.lumston.vivalinq.ui.configurations.GeneralConfigurationViewModel
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object GeneralConfigurationViewModelProvider: (NoArgSimpleBindingKodein<*>) -> GeneralConfigurationViewModel {
    override fun invoke(bindingKodein: NoArgSimpleBindingKodein<*>): GeneralConfigurationViewModel {
        // Lookup uses the untagged key, and the raw result is cast to SignLRepository, which fails
        // with ClassCastException on a mismatched binding.
        val signLRepository = ((bindingKodein as DKodeinAware).dkodein.Instance(TT(object : TypeReference<SignLRepository>() {}), null)) as SignLRepository
        return GeneralConfigurationViewModel(signLRepository)
    }
}
