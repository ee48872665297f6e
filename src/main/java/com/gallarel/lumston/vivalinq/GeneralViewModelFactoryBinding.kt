/*
 * Constructs a GeneralViewModelFactory for Kodein, resolving a RoomsLRepository and a
 * RoomRepository through the direct container each time it is invoked.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.ui.groupinfo.general.GeneralViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object GeneralViewModelFactoryBinding : (NoArgSimpleBindingKodein<Any>) -> GeneralViewModelFactory {

    override fun invoke(receiver: NoArgSimpleBindingKodein<Any>): GeneralViewModelFactory {

        val kodein = receiver

        // The arguments are positional: the RoomsLRepository goes first and the RoomRepository
        // second, both looked up immediately by type token.
        return GeneralViewModelFactory(

        kodein.dkodein.Instance(type = TT(GeneralViewModelFactoryBindingRoomsLRepositoryType())),kodein.dkodein.Instance(type = TT(GeneralViewModelFactoryBindingRoomRepositoryType()))

        )

    }

}
