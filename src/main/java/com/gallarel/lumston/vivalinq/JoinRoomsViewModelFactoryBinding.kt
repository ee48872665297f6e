/*
 * Creates a JoinRoomsViewModelFactory by resolving its two repositories from the receiver's Kodein
 * container, with one untagged lookup per type. Each type comes from its own TypeReference
 * subclass wrapped by TT, and both results go straight to the factory constructor.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.RoomRepository
import com.gallarel.lumston.vivalinq.ui.joinrooms.JoinRoomsViewModelFactory
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object JoinRoomsViewModelFactoryBinding : (NoArgSimpleBindingKodein<*>) -> JoinRoomsViewModelFactory {
    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): JoinRoomsViewModelFactory {
        // This cast throws ClassCastException unless the binding receiver also implements
        // DKodeinAware, and both lookups below depend on it.
        val aware = receiver as DKodeinAware
        val roomsLRepository: RoomsLRepository =
            aware.dkodein.Instance(TT(JoinRoomsViewModelFactoryBindingInstanceRef1()), null)
        val roomRepository: RoomRepository =
            aware.dkodein.Instance(TT(JoinRoomsViewModelFactoryBindingInstanceRef2()), null)
        // The argument order must match the constructor: RoomsLRepository first, then
        // RoomRepository.
        return JoinRoomsViewModelFactory(roomsLRepository, roomRepository)
    }
}
