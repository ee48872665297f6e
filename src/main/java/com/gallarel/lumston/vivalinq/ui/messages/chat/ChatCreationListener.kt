package com.gallarel.lumston.vivalinq.ui.messages.chat

import com.gallarel.lumston.vivalinq.models.Chat
import com.gallarel.lumston.vivalinq.models.Message

/**
 * Unlike ChatListener, this works with the models.Chat and models.Message types, not the database
 * entity.
 */
interface ChatCreationListener {

    fun onChatCreated(chat: Chat)

    fun onChatCreating()

    fun onChatMessageCreating()

    fun onChatMessageCreated(message: Message)

}
