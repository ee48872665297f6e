/*
 * Creates a BroadcastRepository inside a Kodein no-argument binding by resolving the untagged Api
 * instance from the same container and handing it to the constructor.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.network.Api
import com.gallarel.lumston.vivalinq.data.repositories.remote.BroadcastRepository
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object BroadcastRepositoryProvider : (NoArgSimpleBindingKodein<Any>) -> BroadcastRepository {
    override fun invoke(p1: NoArgSimpleBindingKodein<Any>): BroadcastRepository {
        return BroadcastRepository(p1.dkodein.Instance(TT(object : TypeReference<Api>() {}), null) as Api)
    }
}
