/*
 * Builds a BroadcastViewModelFactory by resolving six dependencies from the direct Kodein
 * container behind a binding context. The object is itself the creation function. On every call,
 * invoke resolves all six arguments in constructor order and constructs a new factory.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.BroadcastLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.FileLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.MessageRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.MessageRepository as RemoteMessageRepository
import com.gallarel.lumston.vivalinq.ui.messages.broadcast.BroadcastViewModelFactory
import com.gallarel.lumston.vivalinq.util.FileDownloader
import com.gallarel.lumston.vivalinq.util.PreferencesManager
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object BroadcastViewModelFactoryProvider : (NoArgSimpleBindingKodein<out Any>) -> BroadcastViewModelFactory{
    override fun invoke(binding: NoArgSimpleBindingKodein<out Any>) =
        (binding as DKodeinAware).dkodein.run {
            // Argument order must match the constructor's parameter order. The local and remote
            // MessageRepository are distinct types, so each resolves its own untagged binding, and
            // a type with no binding makes retrieval fail.
            BroadcastViewModelFactory(
                Instance(TT(object : TypeReference<MessageRepository>() {}), null),
                Instance(TT(object : TypeReference<FileLRepository>() {}), null),
                Instance(TT(object : TypeReference<PreferencesManager>() {}), null),
                Instance(TT(object : TypeReference<RemoteMessageRepository>() {}), null),
                Instance(TT(object : TypeReference<FileDownloader>() {}), null),
                Instance(TT(object : TypeReference<BroadcastLRepository>() {}), null)
            )
        }

}
