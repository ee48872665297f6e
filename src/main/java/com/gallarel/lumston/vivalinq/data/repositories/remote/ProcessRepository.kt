/*
 * Sends a NewProcessRequest to the Api's saveProcessByRecord endpoint through the inherited
 * apiRequest and returns its NewProcessResponse; the only state it keeps is the Api it is given.
 */
package com.gallarel.lumston.vivalinq.data.repositories.remote

import com.gallarel.lumston.vivalinq.data.network.Api
import com.gallarel.lumston.vivalinq.data.network.SafeApiRequest
import com.gallarel.lumston.vivalinq.data.network.reponses.NewProcessResponse
import com.gallarel.lumston.vivalinq.data.network.requests.NewProcessRequest

class ProcessRepository(val api: Api) : SafeApiRequest()
{
    suspend fun saveProcessByRecord(processRequest: NewProcessRequest) : NewProcessResponse {
        return  apiRequest {  api.saveProcessByRecord(processRequest)}
    }
}
