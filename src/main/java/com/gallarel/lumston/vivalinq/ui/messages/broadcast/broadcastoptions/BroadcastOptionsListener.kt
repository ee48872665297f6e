/*
 * Receives the message of a finished broadcast update, success or failure.
 */
package com.gallarel.lumston.vivalinq.ui.messages.broadcast.broadcastoptions

interface BroadcastOptionsListener {

    fun onSuccessfull(message: String)
    fun onFailure(message: String)
}
