/*
 * Fetches a file record by path through Api.getFile, wrapped by the inherited apiRequest, and
 * returns the resulting FileResponse.
 */
package com.gallarel.lumston.vivalinq.data.repositories.remote

import com.gallarel.lumston.vivalinq.data.network.Api
import com.gallarel.lumston.vivalinq.data.network.SafeApiRequest
import com.gallarel.lumston.vivalinq.data.network.reponses.FileResponse

class FileRepository(
    val api: Api
) : SafeApiRequest() {
    suspend fun getFile(filePath: String?) :FileResponse{
        return apiRequest{ api.getFile(filePath) }
    }
}
