/*
 * Lets HomeActivity send the participant-requests action to ParticipantsFragment.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.participants

interface ParticipantsNavigationListener{
    fun onClickRequests()
}
