/*
 * Supplies BottomSheetTaskViewModel built from the three repositories it was given. create ignores
 * modelClass and returns that view model, cast without a check to the requested type T.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.bottomsheet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gallarel.lumston.vivalinq.data.repositories.local.FileLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.TaskLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.TaskRepository

@Suppress("UNCHECKED_CAST")
class BottomSheetTaskViewModelFactory(
    val taskRepo: TaskLRepository,
    val remoteTaskRepo: TaskRepository,
    val filesRepo: FileLRepository
) :
    ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return BottomSheetTaskViewModel(taskRepo,remoteTaskRepo,filesRepo) as T
    }
}
