/*
 * Callbacks reporting a broadcast save: success, or failure and error with text.
 */
package com.gallarel.lumston.vivalinq.ui.messages.broadcast.newbroadcast

interface NewBroadcastListener{
    fun onSuccessfull()
    fun onFailure(message: String)
    fun onError(error: String)
}
