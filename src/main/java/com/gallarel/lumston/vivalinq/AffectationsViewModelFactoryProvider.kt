/*
 * Kodein binding function that builds an AffectationsViewModelFactory. It resolves the
 * AffectationsRepository from the container serving the binding and passes it to the factory's
 * constructor, so each call yields a new factory.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.remote.AffectationsRepository
import com.gallarel.lumston.vivalinq.ui.affectations.AffectationsViewModelFactory
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object AffectationsViewModelFactoryProvider: (NoArgSimpleBindingKodein<*>) -> AffectationsViewModelFactory {
    override fun invoke(bindingKodein: NoArgSimpleBindingKodein<*>): AffectationsViewModelFactory {
        // A null tag selects the untagged binding.
        val affectationsRepository = ((bindingKodein as DKodeinAware).dkodein.Instance(TT(object : TypeReference<AffectationsRepository>() {}), null)) as AffectationsRepository
        return AffectationsViewModelFactory(affectationsRepository)
    }
}
