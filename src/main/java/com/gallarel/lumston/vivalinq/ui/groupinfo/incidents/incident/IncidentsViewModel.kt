/*
 * Supplies one room's incident list and downloads an incident's attached file in the background,
 * recording where it was saved.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.incident

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.gallarel.lumston.vivalinq.data.db.entities.Incident
import com.gallarel.lumston.vivalinq.data.repositories.local.IncidentLRepository
import com.gallarel.lumston.vivalinq.util.Coroutines
import com.gallarel.lumston.vivalinq.util.FileDownloader

class IncidentsViewModel(
    val incidentRepo: IncidentLRepository,
    val fileDownloader: FileDownloader
) : ViewModel() {

    /**
     * Set by the fragment before getIncidences is called; if it is null there, the call throws.
     */
    var room: String? = null

    fun getIncidences(): LiveData<List<Incident>> {
        return incidentRepo.getIncidentsByRoomAsync(room!!)
    }

    fun download(context: Context, item: Incident) {
        // Runs off the main thread: looks up the incident's local file record, downloads from its
        // filePath, then stores the returned uri as localFilePath and saves the record; any null
        // along the way throws into the catch.
        Coroutines.io {
            try {
                val file = fileDownloader.getLocalFile(item.file!!)
                val uri =
                    fileDownloader.downloadFile(
                        context,
                        file?.filePath!!
                    )
                file.localFilePath = uri
                fileDownloader.updateLocalFile(file)
            } catch (e: Exception) {
                // Download failures are ignored
            }
        }
    }

}
