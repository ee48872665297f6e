/*
 * Builds a CallViewModel when its binding is resolved, by fetching a CallRepository and a
 * UserRepository from the container and passing them in that order.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.UserRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.CallRepository
import com.gallarel.lumston.vivalinq.ui.messages.call.CallViewModel
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object CallViewModelBinding : (NoArgSimpleBindingKodein<*>) -> CallViewModel {

    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): CallViewModel {
        val aware = receiver as DKodeinAware
        // The anonymous TypeReference subclasses keep the generic type at runtime so that TT can
        // name it. The null second argument asks for the untagged binding.
        return CallViewModel(
            aware.dkodein.Instance(TT(object : TypeReference<CallRepository>() {}), null),
            aware.dkodein.Instance(TT(object : TypeReference<UserRepository>() {}), null)
        )
    }
}
