/*
 * Lets ViewModelProvider build a DelaysViewModel around the injected repository. create ignores
 * modelClass and always returns a DelaysViewModel, cast to whatever type was requested.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.delay

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.gallarel.lumston.vivalinq.data.repositories.local.DelayLRepository

class DelaysViewModelFactory (
    val delaysRepo : DelayLRepository
) : ViewModelProvider.NewInstanceFactory(){

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return DelaysViewModel(
            delaysRepo
        ) as T
    }

}
