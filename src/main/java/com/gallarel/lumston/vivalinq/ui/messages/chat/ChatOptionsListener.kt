/*
 * Reports a chosen chat option as an Int plus a type string.
 */
package com.gallarel.lumston.vivalinq.ui.messages.chat

interface ChatOptionsListener {

    fun onChatOptionSelected(option: Int, type: String)

}
