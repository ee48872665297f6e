/*
 * Builds a BroadcastOptionsViewModelFactory from the same two repositories that the view model
 * binding resolves. BroadcastLRepository comes first, then BroadcastRepository, and each is looked
 * up without a tag.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.BroadcastLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.BroadcastRepository
import com.gallarel.lumston.vivalinq.ui.messages.broadcast.broadcastoptions.BroadcastOptionsViewModelFactory
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object BroadcastOptionsViewModelFactoryBinding : (NoArgSimpleBindingKodein<*>) -> BroadcastOptionsViewModelFactory {

    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): BroadcastOptionsViewModelFactory {
        val aware = receiver as DKodeinAware
        // The arguments are positional, so their order must match the factory constructor. Each
        // invoke creates a new factory from whatever instances the container returns.
        return BroadcastOptionsViewModelFactory(
            aware.dkodein.Instance(TT(object : TypeReference<BroadcastLRepository>() {}), null),
            aware.dkodein.Instance(TT(object : TypeReference<BroadcastRepository>() {}), null)
        )
    }
}
