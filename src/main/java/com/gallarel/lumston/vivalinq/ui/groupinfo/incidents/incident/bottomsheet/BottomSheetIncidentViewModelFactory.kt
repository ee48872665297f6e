/*
 * Supplies ViewModelProvider with a BottoSheetIncidentViewModel built from the given remote
 * incident, local incident and local file repositories.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.incident.bottomsheet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gallarel.lumston.vivalinq.data.repositories.local.FileLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.IncidentLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.IncidentRepository

class BottomSheetIncidentViewModelFactory(
        val incidentRepository: IncidentRepository,
        val incidentLRepository: IncidentLRepository,
        val filesRepo: FileLRepository
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * modelClass is ignored, and a new BottoSheetIncidentViewModel is always returned cast to T,
     * so this factory fits only requests for that class.
     */
    override fun<T : ViewModel> create(modelClass: Class<T>): T {
        return BottoSheetIncidentViewModel(incidentRepository, incidentLRepository, filesRepo) as T
    }

}
