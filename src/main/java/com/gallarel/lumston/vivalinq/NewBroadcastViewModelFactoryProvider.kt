/*
 * Builds a NewBroadcastViewModelFactory from a Kodein binding context, resolving a local rooms
 * repository, a local broadcast repository and a remote broadcast repository from the direct
 * container.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.BroadcastLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.BroadcastRepository
import com.gallarel.lumston.vivalinq.ui.messages.broadcast.newbroadcast.NewBroadcastViewModelFactory
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object NewBroadcastViewModelFactoryProvider: (NoArgSimpleBindingKodein<out Any>) -> NewBroadcastViewModelFactory{
    override fun invoke(binding: NoArgSimpleBindingKodein<out Any>) =
        (binding as DKodeinAware).dkodein.run {
            // Arguments are passed in constructor order. The binding must be DKodeinAware or the
            // cast above throws, and a type with no untagged binding makes retrieval fail.
            NewBroadcastViewModelFactory(
                Instance(TT(object : TypeReference<RoomsLRepository>() {}), null),
                Instance(TT(object : TypeReference<BroadcastLRepository>() {}), null),
                Instance(TT(object : TypeReference<BroadcastRepository>() {}), null)
            )
        }

}
