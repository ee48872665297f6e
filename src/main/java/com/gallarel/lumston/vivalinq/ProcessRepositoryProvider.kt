/*
 * Creates a ProcessRepository inside a Kodein no-argument binding by resolving the untagged Api
 * from the same container, casting it, and passing it to the constructor.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.network.Api
import com.gallarel.lumston.vivalinq.data.repositories.remote.ProcessRepository
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object ProcessRepositoryProvider : (NoArgSimpleBindingKodein<Any>) -> ProcessRepository {
    override fun invoke(p1: NoArgSimpleBindingKodein<Any>): ProcessRepository {
        return ProcessRepository(p1.dkodein.Instance(TT(object : TypeReference<Api>() {}),null)as Api)
    }
}
