/*
 * Provides Kodein with a factory that builds an AffectationsRepository from the container's Api
 * binding.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.network.Api
import com.gallarel.lumston.vivalinq.data.repositories.remote.AffectationsRepository
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal object AffectationsRepositoryProvider : (NoArgSimpleBindingKodein<Any>) -> AffectationsRepository {
    override fun invoke(binding: NoArgSimpleBindingKodein<Any>): AffectationsRepository {
        // Api is resolved on every invoke, so an Api binding must exist in the same container.
        return AffectationsRepository(binding.instance<Api>())
    }
}
