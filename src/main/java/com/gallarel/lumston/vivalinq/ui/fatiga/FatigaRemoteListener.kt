/*
 * Callbacks for a remote Fatiga fetch: one when it starts, one for failure with a message, and one
 * for success with SurveyData.
 */
package com.gallarel.lumston.vivalinq.ui.fatiga

import com.gallarel.lumston.vivalinq.data.network.reponses.SurveyData

interface FatigaRemoteListener {
    fun onError(error: String)
    fun onStarted()
    fun onSuccess(result: SurveyData)
}
