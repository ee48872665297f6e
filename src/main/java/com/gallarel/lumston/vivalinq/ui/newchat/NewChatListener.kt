/*
 * Callbacks a host calls to move on from, or finish, new-chat selection.
 */
package com.gallarel.lumston.vivalinq.ui.newchat

interface NewChatListener {
    fun onNextNavigation()
    fun onNewChatFinish()
}
