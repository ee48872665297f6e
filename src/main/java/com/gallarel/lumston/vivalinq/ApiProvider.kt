/*
 * Builds an Api inside a Kodein no-argument binding by resolving its one dependency from the same
 * container.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.network.Api
import com.gallarel.lumston.vivalinq.data.network.NetworkConnectionInterceptor
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object ApiProvider : (NoArgSimpleBindingKodein<Any>) -> Api {
    override fun invoke(p1: NoArgSimpleBindingKodein<Any>): Api {
        // The interceptor is looked up untagged, with a null tag, and cast to
        // NetworkConnectionInterceptor before it is passed to the Api constructor.
        return Api(p1.dkodein.Instance(TT(object : TypeReference<NetworkConnectionInterceptor>() {}), null)
                as NetworkConnectionInterceptor)
    }
}
