/*
 * Callbacks through which creating a chat reports its start, success or failure.
 */
package com.gallarel.lumston.vivalinq.ui.newchat.finishnewchat

import com.gallarel.lumston.vivalinq.models.Chat

interface FinishNewChatListener {
    fun onSuccess()
    fun onSuccess(chat: Chat)
    fun onFailure (error: String)
    fun onFailure (error: Int)
    fun onStarted()
}
