/*
 * Callbacks that report loaded rooms and whether a join request succeeded or failed.
 */
package com.gallarel.lumston.vivalinq.ui.joinrooms

import com.gallarel.lumston.vivalinq.data.db.entities.Room

interface JoinRoomsListener {
    fun onRoomsLoad(rooms : List<Room>)
    fun onJoinRoomSuccessfull()
    fun onJoinRoomFailure(message: String)
}
