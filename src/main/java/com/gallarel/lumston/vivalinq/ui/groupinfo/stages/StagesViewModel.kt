/*
 * Gets one room's processes from ProcessLRepository, with or without extra fields, and passes the
 * new-process click on to a StagesListener. room must be set before either getter runs, or reading
 * the lateinit property throws.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.stages

import android.view.View

import androidx.lifecycle.ViewModel

import com.gallarel.lumston.vivalinq.data.repositories.local.ProcessLRepository

class StagesViewModel(val processRepo: ProcessLRepository ): ViewModel() {

   lateinit var room: String

    var stagesListener: StagesListener? = null

    fun onNewProcessClicked(view: View) {
        stagesListener?.onNewProcess()
    }

    fun getProcesses() = processRepo.getProcesses(room)

    fun getProcessesWithExtraFields() = processRepo.getProcessesWithExtrafields(room)

}
