/*
 * Fetches three paginated lists from the remote Api: report changes, effects and operation
 * affectations. Each method forwards its limit, page and search arguments unchanged to the
 * matching Api call. It runs that call inside apiRequest, inherited from SafeApiRequest, and
 * returns the typed response. The class keeps no state of its own.
 */
package com.gallarel.lumston.vivalinq.data.repositories.remote

import com.gallarel.lumston.vivalinq.data.network.Api
import com.gallarel.lumston.vivalinq.data.network.SafeApiRequest
import com.gallarel.lumston.vivalinq.data.network.reponses.AffectationsResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.EffectsResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.ReportChangeResponse

class AffectationsRepository(val api: Api) : SafeApiRequest() {

    /**
     * Omitted arguments default to limit 15, page 1 and no search filter, and the other two
     * methods share these defaults; explicit nulls are passed through as null.
     */
    suspend fun getReportChange(
        limit : Int? = 15,
        page: Int? = 1,
        search: String? = null
    ) : ReportChangeResponse {
        return apiRequest {
            api.getReportChange(
                limit,
                page,
                search
            )
        }
    }

    suspend fun getEffects(
        limit : Int? = 15,
        page: Int? = 1,
        search: String? = null
    ) : EffectsResponse {
        return apiRequest {
            api.getEffects(
                limit,
                page,
                search
            )
        }
    }

    suspend fun getOperationAffectation(limit: Int? = 15, page: Int? = 1, search: String? = null) : AffectationsResponse{
        return apiRequest {
            api.getOperationAffectation(
                limit,
                page,
                search
            )
        }
    }

}
