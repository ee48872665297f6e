/*
 * Hosts the chat layout and registers itself as ChatService's shared chatListener while alive;
 * only onConnect does anything, showing a toast.
 */
package com.gallarel.lumston.vivalinq.ui.messages.chat

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.entities.Message
import com.gallarel.lumston.vivalinq.services.ChatService
import com.gallarel.lumston.vivalinq.util.toast

class ChatActivity: AppCompatActivity(), ChatListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat)
        ChatService.chatListener = this

    }

    override fun onDestroy() {
        // Clears the shared listener only if it still points here, so destroying an older
        // ChatActivity cannot unregister a newer one that registered later.
        if (ChatService.chatListener === this) {
            ChatService.chatListener = null
        }
        super.onDestroy()
    }

    override fun onConnect() {
        toast("Conectado!")
    }

    override fun onNewMessage(message: Message) {

    }

    override fun onDisconnect() {

    }

    override fun onTyping() {

    }

}
