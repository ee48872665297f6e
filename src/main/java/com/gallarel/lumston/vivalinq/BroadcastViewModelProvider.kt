/*
 * Builds a BroadcastViewModel from a Kodein binding context, resolving the same six dependencies
 * in the same order as BroadcastViewModelFactoryProvider. The binding is cast to DKodeinAware to
 * reach its direct container, so any other context type throws ClassCastException.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.BroadcastLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.FileLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.MessageRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.MessageRepository as RemoteMessageRepository
import com.gallarel.lumston.vivalinq.ui.messages.broadcast.BroadcastViewModel
import com.gallarel.lumston.vivalinq.util.FileDownloader
import com.gallarel.lumston.vivalinq.util.PreferencesManager
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object BroadcastViewModelProvider : (NoArgSimpleBindingKodein<out Any>) -> BroadcastViewModel{
    override fun invoke(binding: NoArgSimpleBindingKodein<out Any>) =
        (binding as DKodeinAware).dkodein.run {
            // A null tag selects the untagged binding of each type. RemoteMessageRepository is an
            // import alias, so it resolves the remote MessageRepository, not the local one.
            BroadcastViewModel(
                Instance(TT(object : TypeReference<MessageRepository>() {}), null),
                Instance(TT(object : TypeReference<FileLRepository>() {}), null),
                Instance(TT(object : TypeReference<PreferencesManager>() {}), null),
                Instance(TT(object : TypeReference<RemoteMessageRepository>() {}), null),
                Instance(TT(object : TypeReference<FileDownloader>() {}), null),
                Instance(TT(object : TypeReference<BroadcastLRepository>() {}), null)
            )
        }

}
