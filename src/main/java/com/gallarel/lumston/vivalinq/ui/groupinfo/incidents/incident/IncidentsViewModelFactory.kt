/*
 * Builds IncidentsViewModel with the injected repository and file downloader so ViewModelProvider
 * can create it.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.incident

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.gallarel.lumston.vivalinq.data.repositories.local.IncidentLRepository
import com.gallarel.lumston.vivalinq.util.FileDownloader

class IncidentsViewModelFactory(val incidentRepo: IncidentLRepository, val fileDownloader: FileDownloader) :
    ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Returns an IncidentsViewModel whatever class is asked for; the unchecked cast holds only
        // when modelClass is IncidentsViewModel.
        return IncidentsViewModel(incidentRepo, fileDownloader) as T
    }
}
