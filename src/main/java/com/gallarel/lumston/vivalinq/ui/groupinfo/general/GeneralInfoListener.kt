/*
 * Callbacks GeneralFragment receives through GeneralViewModel's listener field: start, local data,
 * remote success or failure, and completion.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.general

import com.gallarel.lumston.vivalinq.models.FlightAndSeatsData

interface GeneralInfoListener {
    fun onSuccess(remoteData: FlightAndSeatsData)
    fun onFailure(error: String)
    fun onStart()
    fun onFinished()
    fun onLocalLoaded(localData: FlightAndSeatsData)

}
