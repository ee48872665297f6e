/*
 * Creates a SeatViewModelFactory for Kodein from the RoomsLRepository that the container resolves.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.ui.groupinfo.general.seat.SeatViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object SeatViewModelFactoryBinding : (NoArgSimpleBindingKodein<Any>) -> SeatViewModelFactory {

    override fun invoke(receiver: NoArgSimpleBindingKodein<Any>): SeatViewModelFactory {

        // Through dkodein, the repository is fetched immediately each time this binding runs.
        val kodein = receiver.dkodein

        return SeatViewModelFactory(

        kodein.Instance(type = TT(SeatViewModelFactoryBindingRoomsLRepositoryType()))

        )

    }

}
