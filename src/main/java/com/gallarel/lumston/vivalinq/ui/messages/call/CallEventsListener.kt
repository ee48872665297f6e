/*
 * Callbacks for a call ending and for users joining or leaving, each alongside the totalUsers
 * list.
 */
package com.gallarel.lumston.vivalinq.ui.messages.call

import com.gallarel.lumston.vivalinq.data.db.entities.User

interface CallEventsListener {

    fun onCallFinished()
    fun onUsersJoined(users:List<User>, totalUsers: List<User>)
    fun onUsersLeft(users:List<User>, totalUsers: List<User>)

}
