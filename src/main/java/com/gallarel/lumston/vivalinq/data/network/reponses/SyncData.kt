/*
 * Sync payload pairing a required list of rooms with optional users, icons, broadcast lists and a
 * count.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

import com.gallarel.lumston.vivalinq.data.db.entities.Broadcast
import com.gallarel.lumston.vivalinq.data.db.entities.Icon
import com.gallarel.lumston.vivalinq.data.db.entities.User

/**
 * Only rooms is declared non-nullable, so users, icons, diffusionLists and count need null checks
 * before use.
 */
data class SyncData(val rooms: List<RoomStruct>, val users: List<User>?, val icons: List<Icon>?, val diffusionLists: List<Broadcast>?, val count: Int?)
