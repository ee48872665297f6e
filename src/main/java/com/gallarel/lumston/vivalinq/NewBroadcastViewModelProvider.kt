/*
 * Builds a NewBroadcastViewModel from a Kodein binding context, using the same three repositories
 * in the same order as NewBroadcastViewModelFactoryProvider.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.BroadcastLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.BroadcastRepository
import com.gallarel.lumston.vivalinq.ui.messages.broadcast.newbroadcast.NewBroadcastViewModel
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object NewBroadcastViewModelProvider: (NoArgSimpleBindingKodein<out Any>) -> NewBroadcastViewModel{
    /**
     * The cast gives access to dkodein, and run scopes the Instance calls to that direct
     * container, so each invoke builds a new view model.
     */
    override fun invoke(binding: NoArgSimpleBindingKodein<out Any>) =
        (binding as DKodeinAware).dkodein.run {
            NewBroadcastViewModel(
                Instance(TT(object : TypeReference<RoomsLRepository>() {}), null),
                Instance(TT(object : TypeReference<BroadcastLRepository>() {}), null),
                Instance(TT(object : TypeReference<BroadcastRepository>() {}), null)
            )
        }

}
