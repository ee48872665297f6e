/*
 * Callbacks a view model uses to report a file download's outcome.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.allmedia.documents

import com.gallarel.lumston.vivalinq.data.db.entities.File

interface DocumentsListener {
    fun onFileDownloaded(file: File)
    fun onFileDownloadFailure(message: String)
}
