/*
 * Builds a ChatListViewModel from a Kodein binding context by resolving four dependencies from the
 * direct container: local messages, remote rooms, local rooms and a FileDownloader.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.MessageRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.RoomRepository
import com.gallarel.lumston.vivalinq.ui.messages.chatlist.ChatListViewModel
import com.gallarel.lumston.vivalinq.util.FileDownloader
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object ChatListViewModelProvider: (NoArgSimpleBindingKodein<out Any>) -> ChatListViewModel{
    override fun invoke(binding: NoArgSimpleBindingKodein<out Any>) =
        (binding as DKodeinAware).dkodein.run {
            // Positional arguments follow the constructor order. Each Instance call is resolved
            // again on every invoke, with a null tag selecting the untagged binding.
            ChatListViewModel(
                Instance(TT(object : TypeReference<MessageRepository>() {}), null),
                Instance(TT(object : TypeReference<RoomRepository>() {}), null),
                Instance(TT(object : TypeReference<RoomsLRepository>() {}), null),
                Instance(TT(object : TypeReference<FileDownloader>() {}), null)
            )
        }

}
