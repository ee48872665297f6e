/*
 * Builds GeneralConfigurationViewModel instances that share the factory's repository.
 */
package com.gallarel.lumston.vivalinq.ui.configurations

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gallarel.lumston.vivalinq.data.repositories.local.SignLRepository

class GeneralConfigurationViewModelFactory(
    val repo: SignLRepository
): ViewModelProvider.NewInstanceFactory() {

    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        // Ignores modelClass, so the cast to T is unchecked.
        return GeneralConfigurationViewModel(repo) as T
    }
}
