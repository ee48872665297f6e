/*
 * Builds a BroadcastListViewModel from a Kodein binding context, taking its BroadcastLRepository
 * from the direct Kodein container with no tag.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.BroadcastLRepository
import com.gallarel.lumston.vivalinq.ui.messages.broadcast.broadcastlist.BroadcastListViewModel
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object BroadcastListViewModelProvider: (NoArgSimpleBindingKodein<out Any>) -> BroadcastListViewModel{
    override fun invoke(binding: NoArgSimpleBindingKodein<out Any>) =
        (binding as DKodeinAware).dkodein.run {
            // The anonymous TypeReference subclass keeps the generic type at runtime, so TT can
            // look up the binding for exactly that type.
            BroadcastListViewModel(
                Instance(TT(object : TypeReference<BroadcastLRepository>() {}), null)
            )
        }

}
