/*
 * Supplies ChatListViewModelFactory to Kodein by pulling four collaborators out of the container
 * and passing them positionally to the factory: a local MessageRepository, a remote
 * RoomRepository, a local RoomsLRepository and a FileDownloader.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.MessageRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.RoomRepository
import com.gallarel.lumston.vivalinq.ui.messages.chatlist.ChatListViewModelFactory
import com.gallarel.lumston.vivalinq.util.FileDownloader
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Kodein provider for [ChatListViewModelFactory].
 */
object ChatListViewModelFactoryBinding :
    (NoArgSimpleBindingKodein<out Any>) -> ChatListViewModelFactory {

    /**
     * Nothing is cached here, so every call resolves all four dependencies again and returns a new
     * factory.
     */
    override fun invoke(p1: NoArgSimpleBindingKodein<out Any>): ChatListViewModelFactory {
        // Lookups run left to right in constructor-parameter order, and the null tag selects the
        // untagged binding for each type.
        return ChatListViewModelFactory(
            (p1 as DKodeinAware).dkodein.Instance(TT(object : TypeReference<MessageRepository>() {}), null),
            (p1 as DKodeinAware).dkodein.Instance(TT(object : TypeReference<RoomRepository>() {}), null),
            (p1 as DKodeinAware).dkodein.Instance(TT(object : TypeReference<RoomsLRepository>() {}), null),
            (p1 as DKodeinAware).dkodein.Instance(TT(object : TypeReference<FileDownloader>() {}), null),
        )
    }
}
