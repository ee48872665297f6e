/*
 * Callbacks for a group's document: a possibly null local copy, then the start, success, finish
 * and failure of a download, and the success or failure of an upload.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo

import com.gallarel.lumston.vivalinq.data.db.entities.Document

interface GroupInfoDocumentListener {
    fun onLocalLoaded(localDocument: Document?) // Show Local File State
    fun onStartDownload()
    fun onSuccessDownload(document: Document)
    fun onFinishDownload()
    fun onFailureDownload(error:String)
    fun onDocumentUploaded(document: Document)
    fun onDocumentUploadFailure(error:String)
}
