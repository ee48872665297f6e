/*
 * Callback interface through which a caller receives a loaded list of users.
 */
package com.gallarel.lumston.vivalinq.ui.newchat.selectchat

import com.gallarel.lumston.vivalinq.data.db.entities.User

interface SelectChatListener {
    fun onUsersLoaded (users: List<User>)
}
