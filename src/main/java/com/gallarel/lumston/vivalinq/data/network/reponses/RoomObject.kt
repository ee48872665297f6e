/*
 * Wraps one non-null RoomStruct in a single field named room.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

data class RoomObject(
    val room: RoomStruct
)
