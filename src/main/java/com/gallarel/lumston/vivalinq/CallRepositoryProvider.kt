/*
 * Creates a CallRepository for a Kodein no-argument binding by resolving the untagged Api from the
 * container and passing it to the constructor.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.network.Api
import com.gallarel.lumston.vivalinq.data.repositories.remote.CallRepository
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object CallRepositoryProvider : (NoArgSimpleBindingKodein<Any>) -> CallRepository {
    override fun invoke(p1: NoArgSimpleBindingKodein<Any>): CallRepository {
        return CallRepository(p1.dkodein.Instance(TT(object : TypeReference<Api>() {}), null) as Api)
    }
}
