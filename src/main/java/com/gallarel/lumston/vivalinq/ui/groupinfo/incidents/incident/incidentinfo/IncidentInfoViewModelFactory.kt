/*
 * Supplies IncidentInfoViewModel to a ViewModelProvider, because the view model's constructor
 * needs two repositories and a file downloader that the default factory cannot pass.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.incident.incidentinfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.gallarel.lumston.vivalinq.data.repositories.local.IncidentLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.IncidentRepository
import com.gallarel.lumston.vivalinq.util.FileDownloader

class IncidentInfoViewModelFactory(
    val localIncidentRepo : IncidentLRepository,
    val remoteIncidentRepository: IncidentRepository,
    val fileDownloader: FileDownloader
) : ViewModelProvider.NewInstanceFactory(){
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never checked, so every request returns an IncidentInfoViewModel. The cast
        // to T is unchecked at runtime because of type erasure.
        return IncidentInfoViewModel(localIncidentRepo, remoteIncidentRepository, fileDownloader) as T
    }
}
