/*
 * Receives the picked chat option as a request code and type string.
 */
package com.gallarel.lumston.vivalinq.util.customdialogs

interface OptionsChatListrener {
    fun onChatOptionSelected(optionRequest: Int, type: String)
}
