/*
 * Fetches sync data from the server. Each suspend method wraps one Api call in the inherited
 * apiRequest helper and returns its typed response, and the repository keeps no state between
 * calls.
 */
package com.gallarel.lumston.vivalinq.data.repositories.remote

import com.gallarel.lumston.vivalinq.data.network.Api
import com.gallarel.lumston.vivalinq.data.network.SafeApiRequest
import com.gallarel.lumston.vivalinq.data.network.reponses.FormatsSyncResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.SyncResponse

class SynchDataRepository(val api: Api) : SafeApiRequest() {
    suspend fun syncData(): SyncResponse {
        return apiRequest { api.getSync() }
    }

    suspend fun syncFormats(): FormatsSyncResponse {
        return apiRequest { api.getSyncFormats() }
    }
}
