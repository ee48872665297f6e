/*
 * Constructs a GeneralViewModel for Kodein, pulling a RoomsLRepository and a RoomRepository from
 * the container's direct view.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.ui.groupinfo.general.GeneralViewModel
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object GeneralViewModelBinding : (NoArgSimpleBindingKodein<Any>) -> GeneralViewModel {

    override fun invoke(receiver: NoArgSimpleBindingKodein<Any>): GeneralViewModel {

        val kodein = receiver

        // The arguments are positional, so the RoomsLRepository lookup must stay first and the
        // RoomRepository lookup second.
        return GeneralViewModel(

        kodein.dkodein.Instance(type = TT(GeneralViewModelBindingRoomsLRepositoryType())),kodein.dkodein.Instance(type = TT(GeneralViewModelBindingRoomRepositoryType()))

        )

    }

}
