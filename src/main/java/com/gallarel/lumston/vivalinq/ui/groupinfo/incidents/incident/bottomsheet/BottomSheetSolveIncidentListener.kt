/*
 * Single callback for closing a solve-incident bottom sheet.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.incident.bottomsheet

interface BottomSheetSolveIncidentListener {
    fun onClose()
}
