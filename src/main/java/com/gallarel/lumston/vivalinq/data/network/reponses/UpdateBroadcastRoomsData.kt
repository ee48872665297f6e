/*
 * Carries a rooms update as two nullable lists of broadcast rooms: rooms and deleted.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

import com.gallarel.lumston.vivalinq.data.db.entities.BroadcastRoom

data class UpdateBroadcastRoomsData(val rooms: List<BroadcastRoom>?, val deleted: List<BroadcastRoom>?)
