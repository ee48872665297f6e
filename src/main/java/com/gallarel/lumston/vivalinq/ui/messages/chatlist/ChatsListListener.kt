/*
 * Callback pair that reports either the retrieved rooms or an error string.
 */
package com.gallarel.lumston.vivalinq.ui.messages.chatlist

import com.gallarel.lumston.vivalinq.data.db.entities.Room

interface ChatsListListener {

    fun onRoomsRetrievedSuccess(rooms : List<Room>)
    fun onRoomsRetrievedFailure(error : String)

}
