/*
 * Callbacks through which the incident bottom sheet view model reports clicks and results.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.incident.bottomsheet

interface BottomSheetIncidentListener {
    fun onClickSolve()
    fun onFailure(message: String)
    fun onSuccess()
    fun onError(error: String)
}
