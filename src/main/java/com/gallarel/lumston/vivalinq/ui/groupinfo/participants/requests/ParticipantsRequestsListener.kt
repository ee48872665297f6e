/*
 * Callback contract through which the view model reports whether an accept or reject succeeded;
 * failures carry a message to display.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.participants.requests

interface ParticipantsRequestsListener {

    fun onRequestAcceptedSuccessfull()
    fun onRequestRejectedSuccessfull()

    fun onRequestAcceptedFailure(message: String)
    fun onRequestRejectedFailure(message: String)

}
