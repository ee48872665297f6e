/*
 * Provides Kodein with a factory that builds an AuthViewModelFactory around the bound
 * UserRepository.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.remote.UserRepository
import com.gallarel.lumston.vivalinq.ui.auth.AuthViewModelFactory
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal object AuthViewModelFactoryProvider: (NoArgSimpleBindingKodein<Any>) -> AuthViewModelFactory {
    override fun invoke(binding: NoArgSimpleBindingKodein<Any>): AuthViewModelFactory {
        // UserRepository is resolved on each invoke, so the container's binding decides whether
        // instances are shared.
        return AuthViewModelFactory(
            binding.instance<UserRepository>()
        )
    }
}
