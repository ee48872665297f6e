/*
 * Sends broadcast changes to the remote Api: creating a broadcast from a BroadcastBody, renaming
 * one and replacing its room list. Each call goes through apiRequest from SafeApiRequest and
 * returns the typed response.
 */
package com.gallarel.lumston.vivalinq.data.repositories.remote

import com.gallarel.lumston.vivalinq.data.network.Api
import com.gallarel.lumston.vivalinq.data.network.SafeApiRequest
import com.gallarel.lumston.vivalinq.data.network.reponses.NewBroadcastListResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.UpdateBroadcastNameResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.UpdateBroadcastRoomsResponse
import com.gallarel.lumston.vivalinq.data.network.requests.BroadcastBody

class BroadcastRepository(val api: Api) : SafeApiRequest() {

    suspend fun saveBroadcast(broadcastBody: BroadcastBody) : NewBroadcastListResponse {
        return apiRequest { api.saveBroadcast(broadcastBody) }
    }

    suspend fun getBroadcasts() {}

    /**
     * The broadcast argument identifies which broadcast to change and is forwarded as is,
     * alongside the new name.
     */
    suspend fun saveName(broadcast: String, name: String) : UpdateBroadcastNameResponse {
        return apiRequest { api.updateName(broadcast, name) }
    }

    suspend fun saveRooms(broadcast: String, rooms: List<String>) : UpdateBroadcastRoomsResponse {
        return apiRequest { api.updateRooms(broadcast, rooms) }
    }

}
