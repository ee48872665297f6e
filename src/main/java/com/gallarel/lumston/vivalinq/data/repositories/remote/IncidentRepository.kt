/*
 * Wraps the incident endpoints of Api in suspend functions, each running its call inside
 * apiRequest, which is inherited from SafeApiRequest, and returning what that block yields.
 * Callers must build every form field as a RequestBody and every file as a MultipartBody.Part
 * beforehand. The repository keeps no state of its own beyond api.
 */
package com.gallarel.lumston.vivalinq.data.repositories.remote

import com.gallarel.lumston.vivalinq.data.network.Api
import com.gallarel.lumston.vivalinq.data.network.SafeApiRequest
import com.gallarel.lumston.vivalinq.data.network.reponses.IncidentDoneResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.IncidentResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.IncidentTypeResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody

class IncidentRepository(
    val api: Api
) : SafeApiRequest() {
    /**
     * Form fields arrive already encoded, and the call's outcome is the IncidentResponse produced
     * through apiRequest.
     */
    suspend fun saveIncident(
        room: RequestBody,
        comment: RequestBody,
        incidence: RequestBody,
        process: RequestBody,
        stage: RequestBody,
        priority: RequestBody,
        prevIncident: RequestBody,
        files: List<MultipartBody.Part>
        ) : IncidentResponse{
        return apiRequest {
            // toMutableList builds a new list, so createIncident receives a copy rather than the
            // caller's list.
            api.createIncident(room, comment, incidence, process, stage, priority,prevIncident,files.toMutableList() )
        }
    }

    /**
     * Like saveIncident, takes a list of file parts.
     */
    suspend fun saveIncidentViva(
        room: RequestBody,
        comment: RequestBody,
        incidenceType: RequestBody,
        flightOperationId: RequestBody,
        flightOperation: RequestBody,
        files: List<MultipartBody.Part>?
        ) : IncidentResponse{
        return apiRequest {
            // files is nullable here and is forwarded unchanged, null included, without being
            // copied.
            api.createIncidentViva(room, comment, incidenceType, flightOperationId, flightOperation,files)
        }
    }

    // lastDate is not forwarded; the catalog is always requested with the API's default argument.
    suspend fun getIncidentsCatalog(lastDate : String?  = null) : IncidentTypeResponse{
        return apiRequest {
            api.getIncidentsCatalogViva()
        }
    }

    /**
     * Takes at most one file part, unlike the save methods, which take lists.
     */
    suspend fun solveIncident(
        room: RequestBody,
        incidence: RequestBody,
        answer: RequestBody,
        answerComments: RequestBody,
        files: MultipartBody.Part?,
        incidentsList: List<RequestBody>
        ) : IncidentDoneResponse{
        return apiRequest {
            // Passed by name so incidentsList binds to the tasks parameter whatever its position in
            // Api.solveIncident.
            api.solveIncident(room,incidence,answer,answerComments,files, tasks = incidentsList.toMutableList())
        }
    }

}
