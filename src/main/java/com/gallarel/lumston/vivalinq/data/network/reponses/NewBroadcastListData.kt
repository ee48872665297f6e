/*
 * Pairs one Broadcast with its BroadcastRoom list. Both fields are non-null, so neither may be
 * missing.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

import com.gallarel.lumston.vivalinq.data.db.entities.Broadcast
import com.gallarel.lumston.vivalinq.data.db.entities.BroadcastRoom

data class NewBroadcastListData(
    val diffusion: Broadcast,
    val rooms: List<BroadcastRoom>
)
