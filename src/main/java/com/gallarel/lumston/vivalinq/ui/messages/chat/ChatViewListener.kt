/*
 * Callbacks a ChatViewModel raises through chatViewListener; MediaChatActivity acts only on
 * onMessageSent.
 */
package com.gallarel.lumston.vivalinq.ui.messages.chat

interface ChatViewListener {

    fun onMessageSent()

    fun onTakePhotoClicked()

    fun onNewMessagesClicked()

    fun onMessageContainerClicked()

    fun onNewIncidentClicked()

    fun onDifferentDateDetected()
}
