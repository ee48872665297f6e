/*
 * Lets incident and delay pages ask their host to open a detail screen, passing a string.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.incidents

interface IncidentDelayListener {
    fun navigateToIncidentInfo(incident:String)
    fun navigateToDelayInfo(delay:String)
}
