/*
 * Provides Kodein with a no-argument factory that creates ApiFatiga from the container's
 * NetworkConnectionInterceptor binding.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.network.NetworkConnectionInterceptor
import com.gallarel.lumston.vivalinq.data.network.fatiga.ApiFatiga
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal object ApiFatigaProvider : (NoArgSimpleBindingKodein<Any>) -> ApiFatiga {
    /**
     * A NetworkConnectionInterceptor must be bound in the container, or resolution fails when this
     * runs.
     */
    override fun invoke(binding: NoArgSimpleBindingKodein<Any>): ApiFatiga {
        // Built through the companion's invoke operator
        return ApiFatiga.invoke(
            binding.instance<NetworkConnectionInterceptor>()
        )
    }

}
