/*
 * Kodein binding function that builds a SelectChatViewModel directly from RoomRepository,
 * RoomsLRepository and UserRepository. Each is resolved from the container serving the binding and
 * passed to the constructor in the order looked up.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.UserRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.RoomRepository
import com.gallarel.lumston.vivalinq.ui.newchat.selectchat.SelectChatViewModel
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object SelectChatViewModelProvider: (NoArgSimpleBindingKodein<*>) -> SelectChatViewModel {
    override fun invoke(bindingKodein: NoArgSimpleBindingKodein<*>): SelectChatViewModel {
        // If no untagged RoomRepository binding exists, the container's lookup fails before any
        // view model is built.
        val roomRepository = ((bindingKodein as DKodeinAware).dkodein.Instance(TT(object : TypeReference<RoomRepository>() {}), null)) as RoomRepository
        val roomsLRepository = ((bindingKodein as DKodeinAware).dkodein.Instance(TT(object : TypeReference<RoomsLRepository>() {}), null)) as RoomsLRepository
        val userRepository = ((bindingKodein as DKodeinAware).dkodein.Instance(TT(object : TypeReference<UserRepository>() {}), null)) as UserRepository
        // A new view model is constructed on every call, sharing whichever repository instances
        // the container returned.
        return SelectChatViewModel(roomRepository, roomsLRepository, userRepository)
    }
}
