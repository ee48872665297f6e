/*
 * Creates a DocumentRepository for a Kodein no-argument binding from the untagged Api, found
 * through the shared ApiTypeReference token instead of an inline anonymous one.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.network.Api
import com.gallarel.lumston.vivalinq.data.repositories.remote.DocumentRepository
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object DocumentRepositoryProvider : (NoArgSimpleBindingKodein<Any>) -> DocumentRepository {
    override fun invoke(p1: NoArgSimpleBindingKodein<Any>): DocumentRepository {
        return DocumentRepository(p1.dkodein.Instance(TT(ApiTypeReference()), null) as Api)
    }
}
