/*
 * Kodein binding function that builds a GeneralConfigurationViewModelFactory from the
 * SignLRepository bound in the container serving the binding, constructing a new factory on each
 * call.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.SignLRepository
import com.gallarel.lumston.vivalinq.ui.configurations.GeneralConfigurationViewModelFactory
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object GeneralConfigurationViewModelFactoryProvider: (NoArgSimpleBindingKodein<*>) -> GeneralConfigurationViewModelFactory {
    override fun invoke(bindingKodein: NoArgSimpleBindingKodein<*>): GeneralConfigurationViewModelFactory {
        // The cast to DKodeinAware throws ClassCastException if the binding context does not
        // implement it.
        val signLRepository = ((bindingKodein as DKodeinAware).dkodein.Instance(TT(object : TypeReference<SignLRepository>() {}), null)) as SignLRepository
        return GeneralConfigurationViewModelFactory(signLRepository)
    }
}
