/*
 * Connection, typing and new-Message callbacks; ChatActivity implements them for ChatService.
 */
package com.gallarel.lumston.vivalinq.ui.messages.chat

import com.gallarel.lumston.vivalinq.data.db.entities.Message

interface ChatListener {

    fun onConnect()

    fun onDisconnect()

    fun onTyping()

    fun onNewMessage(message: Message)

}
