/*
 * Builds a BroadcastListViewModelFactory from a Kodein binding context by resolving its single
 * BroadcastLRepository dependency from the direct container.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.BroadcastLRepository
import com.gallarel.lumston.vivalinq.ui.messages.broadcast.broadcastlist.BroadcastListViewModelFactory
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object BroadcastListViewModelFactoryProvider: (NoArgSimpleBindingKodein<out Any>) -> BroadcastListViewModelFactory{
    /**
     * The cast throws ClassCastException unless the binding context is DKodeinAware, and each call
     * constructs a new factory.
     */
    override fun invoke(binding: NoArgSimpleBindingKodein<out Any>) =
        (binding as DKodeinAware).dkodein.run {
            BroadcastListViewModelFactory(
                Instance(TT(object : TypeReference<BroadcastLRepository>() {}), null)
            )
        }

}
