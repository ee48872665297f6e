/*
 * Suspending helper that deletes one room from the local room store.
 */
package com.gallarel.lumston.vivalinq.services

suspend fun deleteRoomCoroutine(model: ChatServiceViewModel , roomId : String){
    model.localRooms.deleteRoom(roomId)
}
