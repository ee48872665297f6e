/*
 * Lets the ViewModel framework build the new-incident screen's view model. It holds the local and
 * remote incident repositories plus the local message and file repositories, and hands them to
 * NewIncidentViewModel on request.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.newincident

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gallarel.lumston.vivalinq.data.repositories.local.FileLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.IncidentLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.MessageRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.IncidentRepository

class NewIncidentViewModelFactory(
    val incidentLRepository : IncidentLRepository, val incidentRepository : IncidentRepository,
    val localMessages : MessageRepository, val fileLocalRepo : FileLRepository
) : ViewModelProvider.NewInstanceFactory(){

    /**
     * Argument order must match NewIncidentViewModel's constructor. The result is cast to T
     * unchecked.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return NewIncidentViewModel(
            incidentLRepository, incidentRepository, localMessages, fileLocalRepo
        ) as T
    }

}
