/*
 * Callbacks through which the view model reports download results to the screen.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.documents.documentslist

import com.gallarel.lumston.vivalinq.data.db.entities.Document

interface DocumentsListListener {
    fun onDownloadSuccessfull(item:Document)
    fun onDownloadFailure(message:String)
}
