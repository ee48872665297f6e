/*
 * Builds a CallViewModelFactory from a CallRepository and a UserRepository, in the same order that
 * CallViewModelBinding passes them to CallViewModel.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.UserRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.CallRepository
import com.gallarel.lumston.vivalinq.ui.messages.call.CallViewModelFactory
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object CallViewModelFactoryBinding : (NoArgSimpleBindingKodein<*>) -> CallViewModelFactory {

    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): CallViewModelFactory {
        val aware = receiver as DKodeinAware
        // Both lookups run before the constructor, in argument order, so CallRepository is
        // resolved first. Each invoke returns a newly constructed factory.
        return CallViewModelFactory(
            aware.dkodein.Instance(TT(object : TypeReference<CallRepository>() {}), null),
            aware.dkodein.Instance(TT(object : TypeReference<UserRepository>() {}), null)
        )
    }
}
