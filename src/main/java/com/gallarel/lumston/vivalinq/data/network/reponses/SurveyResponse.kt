/*
 * Reply envelope whose status fields are nullable while its SurveyData payload is not.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

data class SurveyResponse(val response: Boolean?, val message: String?, val status: Int?, val data: SurveyData)
