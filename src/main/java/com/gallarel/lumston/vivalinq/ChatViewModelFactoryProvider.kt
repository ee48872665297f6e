/*
 * Provides Kodein with a factory that builds a ChatViewModelFactory from six container bindings.
 * Two different MessageRepository types are needed: the imported name is the local one, and the
 * remote one is spelled out in full.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.FileLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.MessageRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository
import com.gallarel.lumston.vivalinq.ui.messages.chat.ChatViewModelFactory
import com.gallarel.lumston.vivalinq.util.FileDownloader
import com.gallarel.lumston.vivalinq.util.PreferencesManager
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal object ChatViewModelFactoryProvider : (NoArgSimpleBindingKodein<Any>) -> ChatViewModelFactory {
    override fun invoke(binding: NoArgSimpleBindingKodein<Any>): ChatViewModelFactory {
        // Arguments are positional, so this order must match the constructor. Each of the six
        // types, including both MessageRepository types, needs its own binding.
        return ChatViewModelFactory(
            binding.instance<MessageRepository>(),
            binding.instance<FileLRepository>(),
            binding.instance<PreferencesManager>(),
            binding.instance<com.gallarel.lumston.vivalinq.data.repositories.remote.MessageRepository>(),
            binding.instance<FileDownloader>(),
            binding.instance<RoomsLRepository>()
        )
    }
}
