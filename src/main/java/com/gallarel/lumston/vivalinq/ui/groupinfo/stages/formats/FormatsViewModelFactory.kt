/*
 * Builds FormatsViewModel for ViewModelProvider, using the injected local format repository.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.stages.formats

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gallarel.lumston.vivalinq.data.repositories.local.FormatLRepository

class FormatsViewModelFactory(val formatRepo: FormatLRepository) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Whatever class is asked for, a FormatsViewModel is returned and cast to T.
        return FormatsViewModel(formatRepo) as T
    }
}
