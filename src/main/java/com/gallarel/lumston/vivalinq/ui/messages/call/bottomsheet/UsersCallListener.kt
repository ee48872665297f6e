/*
 * Callback reporting which User was selected and at what list position.
 */
package com.gallarel.lumston.vivalinq.ui.messages.call.bottomsheet

import com.gallarel.lumston.vivalinq.data.db.entities.User

interface UsersCallListener {

    fun userSelected(user: User, position: Int)

}
