/*
 * Sends format and survey calls to the server through two clients, passing each call through the
 * inherited apiRequest wrapper so callers get the typed response object. Calls for finishing,
 * signing and answering formats go to api, and calls for listing, answering and finishing surveys
 * go to apiFatiga. The methods share no state beyond these two clients, and none of them requires
 * another to run first.
 */
package com.gallarel.lumston.vivalinq.data.repositories.remote

import com.gallarel.lumston.vivalinq.data.network.Api
import com.gallarel.lumston.vivalinq.data.network.SafeApiRequest
import com.gallarel.lumston.vivalinq.data.network.fatiga.ApiFatiga
import com.gallarel.lumston.vivalinq.data.network.reponses.AnswerResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.FinishFormatResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.PrivateFormatFinishedResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.SignFormatResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.SurveyResponse
import com.gallarel.lumston.vivalinq.data.network.requests.AnswerBody
import com.gallarel.lumston.vivalinq.data.network.requests.AnswerFatigaBody
import com.gallarel.lumston.vivalinq.data.network.requests.FinishFormatBody
import com.gallarel.lumston.vivalinq.data.network.requests.PrivateFormatFinishBody

class FormatRepository(
    val api: Api,
    val apiFatiga: ApiFatiga
) : SafeApiRequest() {

    /**
     * Unlike finishFormatViva, only the format and a body holding the room type are sent, with no
     * stage or flight operation.
     */
    @Deprecated("Deprecated finishFormat, use finishFormatViva instead")
    suspend fun finishFormat(format: String, roomType: String) : FinishFormatResponse{
        val post = FinishFormatBody(roomType)
        return apiRequest {
            api.finishFormat(format, post)
        }
    }

    /**
     * Only room goes into the body; the other three values are passed to the client as separate
     * arguments in the order stage, format, flightOperation, not in this method's parameter order.
     */
    suspend fun finishFormatViva(room: String, stage: String, format: String, flightOperation:String) : FinishFormatResponse{
        val body = FinishFormatBody(room)
        return apiRequest {
            api.finishFormatViva(stage, format, flightOperation, body)
        }
    }


    suspend fun finishPrivateFormat(formatId: String) : PrivateFormatFinishedResponse{
        val body = PrivateFormatFinishBody(formatId)
        return apiRequest {
            api.finishRoomFormat(body)
        }
    }

    /**
     * Both values go to the client as plain arguments, with no request body object.
     */
    suspend fun signFormat(id: String, sign: String) : SignFormatResponse{
        return apiRequest {
            api.sendSignFormat(id, sign)
        }
    }

    suspend fun sendAnswer(body: AnswerBody) : AnswerResponse{
        return apiRequest {
            api.sendAnswer(body)
        }
    }


    //functions from FORMAT Fatiga modes
    suspend fun getFatigaFormats() : SurveyResponse{
        return apiRequest {
            apiFatiga.getSurveys()
        }
    }

    suspend fun sendAnswerToFatiga(body: AnswerFatigaBody): AnswerResponse{
        return apiRequest {
            apiFatiga.sendSurveyAnswer(body)
        }
    }

    /**
     * Only the survey id is sent, and the reply is read as the same AnswerResponse type that
     * sendAnswerToFatiga returns.
     */
    suspend fun finishFatigaFormat(surveyId: String): AnswerResponse{
        return apiRequest {
            apiFatiga.finishSurvey(surveyId)
        }
    }
}
