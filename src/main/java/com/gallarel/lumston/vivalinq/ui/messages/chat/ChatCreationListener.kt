package com.gallarel.lumston.vivalinq.ui.messages.chat

import com.gallarel.lumston.vivalinq.models.Chat
import com.gallarel.lumston.vivalinq.data.db.entities.Message

/**
 * Unlike ChatListener, this works with the models.Chat type, not the database room entity.
 */
interface ChatCreationListener {

    fun onChatCreated(chat: Chat)

    fun onChatCreating()

    fun onChatMessageCreating()

    fun onChatMessageCreated(message: Message)

}
