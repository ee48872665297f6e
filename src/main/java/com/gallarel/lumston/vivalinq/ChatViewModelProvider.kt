/*
 * Provides Kodein with a factory that builds a ChatViewModel from the same six bindings that
 * ChatViewModelFactoryProvider resolves. Local and remote MessageRepository are separate types:
 * the remote one is written fully qualified.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.FileLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.MessageRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository
import com.gallarel.lumston.vivalinq.ui.messages.chat.ChatViewModel
import com.gallarel.lumston.vivalinq.util.FileDownloader
import com.gallarel.lumston.vivalinq.util.PreferencesManager
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal object ChatViewModelProvider : (NoArgSimpleBindingKodein<Any>) -> ChatViewModel {
    override fun invoke(binding: NoArgSimpleBindingKodein<Any>): ChatViewModel {
        // Argument order must follow the ChatViewModel constructor. Swapping the two
        // MessageRepository entries would not compile, because they are distinct types.
        return ChatViewModel(
            binding.instance<MessageRepository>(),
            binding.instance<FileLRepository>(),
            binding.instance<PreferencesManager>(),
            binding.instance<com.gallarel.lumston.vivalinq.data.repositories.remote.MessageRepository>(),
            binding.instance<FileDownloader>(),
            binding.instance<RoomsLRepository>()
        )
    }
}
