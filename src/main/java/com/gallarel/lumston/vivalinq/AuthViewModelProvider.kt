/*
 * Provides Kodein with a factory that builds an AuthViewModel directly from the bound
 * UserRepository.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.remote.UserRepository
import com.gallarel.lumston.vivalinq.ui.auth.AuthViewModel
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal object AuthViewModelProvider : (NoArgSimpleBindingKodein<Any>) -> AuthViewModel {
    override fun invoke(binding: NoArgSimpleBindingKodein<Any>): AuthViewModel {
        // A UserRepository must be bound for this lookup to succeed.
        return AuthViewModel(
            binding.instance<UserRepository>()
        )
    }
}
