/*
 * Builds an AffectationsViewModel around the repository given to the factory whenever a
 * ViewModelProvider asks for one.
 */
package com.gallarel.lumston.vivalinq.ui.affectations

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.gallarel.lumston.vivalinq.data.repositories.remote.AffectationsRepository

@Suppress("UNCHECKED_CAST")
class AffectationsViewModelFactory(val repo: AffectationsRepository) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not consulted, so the result is always an AffectationsViewModel cast to T.
        return AffectationsViewModel(
            repo
        ) as T
    }
}
