/*
 * Builds a BroadcastOptionsViewModel when its Kodein binding is resolved. It pulls a
 * BroadcastLRepository and a BroadcastRepository from the container and passes them to the
 * constructor in that order.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.BroadcastLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.BroadcastRepository
import com.gallarel.lumston.vivalinq.ui.messages.broadcast.broadcastoptions.BroadcastOptionsViewModel
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object BroadcastOptionsViewModelBinding : (NoArgSimpleBindingKodein<*>) -> BroadcastOptionsViewModel {

    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): BroadcastOptionsViewModel {
        // The cast throws ClassCastException unless the receiver also implements DKodeinAware,
        // which is what gives access to dkodein.
        val aware = receiver as DKodeinAware
        return BroadcastOptionsViewModel(
            aware.dkodein.Instance(TT(object : TypeReference<BroadcastLRepository>() {}), null),
            aware.dkodein.Instance(TT(object : TypeReference<BroadcastRepository>() {}), null)
        )
    }
}
