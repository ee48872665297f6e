/*
 * Kodein binding function that builds a SelectChatViewModelFactory from three repositories
 * resolved from the container serving the binding: RoomRepository, then RoomsLRepository and
 * UserRepository. Each lookup casts the binding context to DKodeinAware and asks its dkodein for
 * the untagged instance of the type captured by an anonymous TypeReference.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.UserRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.RoomRepository
import com.gallarel.lumston.vivalinq.ui.newchat.selectchat.SelectChatViewModelFactory
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object SelectChatViewModelFactoryProvider: (NoArgSimpleBindingKodein<*>) -> SelectChatViewModelFactory {
    override fun invoke(bindingKodein: NoArgSimpleBindingKodein<*>): SelectChatViewModelFactory {
        val roomRepository = ((bindingKodein as DKodeinAware).dkodein.Instance(TT(object : TypeReference<RoomRepository>() {}), null)) as RoomRepository
        val roomsLRepository = ((bindingKodein as DKodeinAware).dkodein.Instance(TT(object : TypeReference<RoomsLRepository>() {}), null)) as RoomsLRepository
        val userRepository = ((bindingKodein as DKodeinAware).dkodein.Instance(TT(object : TypeReference<UserRepository>() {}), null)) as UserRepository
        // Arguments are positional, so this order must match the factory constructor's parameters.
        return SelectChatViewModelFactory(roomRepository, roomsLRepository, userRepository)
    }
}
