/*
 * Kodein binding function that builds an AffectationsViewModel directly. It resolves its
 * AffectationsRepository from the same container, and each call constructs a new view model around
 * that repository.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.remote.AffectationsRepository
import com.gallarel.lumston.vivalinq.ui.affectations.AffectationsViewModel
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object AffectationsViewModelProvider: (NoArgSimpleBindingKodein<*>) -> AffectationsViewModel {
    override fun invoke(bindingKodein: NoArgSimpleBindingKodein<*>): AffectationsViewModel {
        // The anonymous TypeReference keeps the generic type at runtime so the container can match
        // the lookup.
        val affectationsRepository = ((bindingKodein as DKodeinAware).dkodein.Instance(TT(object : TypeReference<AffectationsRepository>() {}), null)) as AffectationsRepository
        return AffectationsViewModel(affectationsRepository)
    }
}
