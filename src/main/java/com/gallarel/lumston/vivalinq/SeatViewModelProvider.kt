/*
 * Kodein binding function that resolves the RoomsLRepository from the container serving the
 * binding and wraps it in a newly constructed SeatViewModel on each call.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository
import com.gallarel.lumston.vivalinq.ui.groupinfo.general.seat.SeatViewModel
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object SeatViewModelProvider: (NoArgSimpleBindingKodein<*>) -> SeatViewModel {
    override fun invoke(bindingKodein: NoArgSimpleBindingKodein<*>): SeatViewModel {
        // Untagged lookup, where a wrongly bound type fails at the cast.
        val roomsLRepository = ((bindingKodein as DKodeinAware).dkodein.Instance(TT(object : TypeReference<RoomsLRepository>() {}), null)) as RoomsLRepository
        return SeatViewModel(roomsLRepository)
    }
}
