/*
 * Holds the id of the incident being shown and reads that incident from the local repository,
 * either as observable LiveData or as a single background load reported through the listener. File
 * downloads are also started in the background. The incident id must be set before either read is
 * called.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.incident.incidentinfo

import android.content.Context
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.gallarel.lumston.vivalinq.data.db.entities.File
import com.gallarel.lumston.vivalinq.data.db.entities.Incident
import com.gallarel.lumston.vivalinq.data.repositories.local.IncidentLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.IncidentRepository
import com.gallarel.lumston.vivalinq.util.Coroutines
import com.gallarel.lumston.vivalinq.util.FileDownloader

class IncidentInfoViewModel(
    val localIncidentRepo : IncidentLRepository,
    val remoteIncidentRepository: IncidentRepository,
    val fileDownloader: FileDownloader
) : ViewModel(){
    /**
     * While this is null, resolve clicks and load results are silently dropped.
     */
    var incidentInfoListener : IncidentInfoListener? = null
    /**
     * Incident id used by both reads; the !! in getIncidentAsync and loadIncident throws
     * NullPointerException if it is still null.
     */
    var incident: String? = null

    /**
     * The View parameter is not used; the click is only forwarded to the listener.
     */
    fun onResolveClick(view : View){
        incidentInfoListener?.onResolveClick()
    }

    fun getIncidentAsync(lifecycleOwner: LifecycleOwner) : LiveData<Incident> {
        return localIncidentRepo.getIncidentWithFilesAsync2(lifecycleOwner, incident!!)
    }

    /**
     * Fetches the incident synchronously inside the Coroutines.io block, so the listener receives
     * it from that block.
     */
    fun loadIncident(){
        Coroutines.io {
            incidentInfoListener?.onIncidentLoad(localIncidentRepo.getIncidentSync(incident!!))
        }
    }

    /**
     * The save runs inside Coroutines.io, so this returns without waiting for the download to
     * finish.
     */
    fun download(context: Context, file : File){
        Coroutines.io {
            fileDownloader.saveFiles(context, file)
        }
    }
}
