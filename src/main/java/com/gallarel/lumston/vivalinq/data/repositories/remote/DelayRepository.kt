/*
 * Builds and sends delay requests over Api. Each suspend call passes one Api call through the
 * apiRequest wrapper inherited from SafeApiRequest and returns its typed response. Callers build
 * the multipart RequestBody fields and the optional file part themselves. The repository forwards
 * them unchanged.
 */
package com.gallarel.lumston.vivalinq.data.repositories.remote

import com.gallarel.lumston.vivalinq.data.network.Api
import com.gallarel.lumston.vivalinq.data.network.SafeApiRequest
import com.gallarel.lumston.vivalinq.data.network.reponses.DelayResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.DelayTypeResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody

class DelayRepository(
    val api: Api
) : SafeApiRequest(){

    /**
     * Fetches the list of delay codes that callers offer when a delay is recorded.
     */
    suspend fun getDelayTypes() : DelayTypeResponse {
        return apiRequest{ api.getDelaysCodes() }
    }

    suspend fun saveDelay(
        room: RequestBody?,
        comment: RequestBody?,
        delay: RequestBody?,
        process: RequestBody?,
        stage: RequestBody?,
        duration: RequestBody?,
        files : MultipartBody.Part?
    ): DelayResponse {
        // The arguments are positional, so their order here must match the parameter order of
        // createDelay.
        return apiRequest {  api.createDelay(room,comment, delay, process,stage,duration,files) }
    }

    /**
     * Flight-operation variant: it sends delayCode, flightOperationId and flightOperation in place
     * of delay, process and stage.
     */
    suspend fun saveDelayViva(
        room: RequestBody?,
        comment: RequestBody?,
        delayCode: RequestBody?,
        duration: RequestBody?,
        flightOperationId: RequestBody?,
        flightOperation: RequestBody?,
        files: MultipartBody.Part?
    ): DelayResponse {
        return apiRequest {api.createDelayViva(room,comment,delayCode,duration,flightOperationId,flightOperation,files)  }
    }

}
