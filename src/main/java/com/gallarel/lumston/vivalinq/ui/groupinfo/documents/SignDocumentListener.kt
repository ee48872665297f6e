/*
 * Callbacks through which the view model reports sign results and downloaded PDF paths.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.documents

interface SignDocumentListener {

    fun onSignSentSuccessfull(message : String)
    fun onSignSentFailure(message : String)
    fun onDocumentDownloaded(path : String)
}
