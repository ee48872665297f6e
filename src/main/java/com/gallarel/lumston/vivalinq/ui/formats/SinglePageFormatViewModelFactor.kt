/*
 * Gives ViewModelProvider a SinglePageFormatViewModel built around the given question repository.
 */
package com.gallarel.lumston.vivalinq.ui.formats

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gallarel.lumston.vivalinq.data.repositories.local.FormatQuestionLRepository

@Suppress("UNCHECKED_CAST")
class SinglePageFormatViewModelFactor(
        val questionRepo: FormatQuestionLRepository
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is ignored, so any request returns a SinglePageFormatViewModel that is cast to T
     * without a check.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SinglePageFormatViewModel(questionRepo) as T
    }
}
