/*
 * Lets the ViewModel framework build the new-delay screen's view model. The factory keeps the
 * repositories it needs: local delay, local incident, remote delay, local message and local file.
 * It hands all of them to NewDelayViewModel whenever an instance is requested.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.newdelay

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gallarel.lumston.vivalinq.data.repositories.local.DelayLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.FileLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.IncidentLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.MessageRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.DelayRepository

class NewDelayViewModelFactory(
    val delayRepo : DelayLRepository, val incidentLRepository : IncidentLRepository, val delayRemoteRepo : DelayRepository,
    val localMessages : MessageRepository, val fileLocalRepo : FileLRepository
) : ViewModelProvider.NewInstanceFactory(){

    /**
     * Passes the held repositories in the order NewDelayViewModel's constructor declares them, and
     * casts the result to T unchecked.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return NewDelayViewModel(delayRepo, incidentLRepository, delayRemoteRepo, localMessages, fileLocalRepo) as T
    }

}
