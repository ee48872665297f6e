/*
 * Builds FormatPagerViewModel instances from four repositories the factory keeps: question, remote
 * format, local format and local stage. create ignores modelClass and returns a
 * FormatPagerViewModel through an unchecked cast to T, so the factory is paired only with that
 * class.
 */
package com.gallarel.lumston.vivalinq.ui.formats.pager

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gallarel.lumston.vivalinq.data.repositories.local.FormatLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.FormatQuestionLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.StageLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.FormatRepository

class FormatPagerViewModelFactory(
    val questionRepo: FormatQuestionLRepository,
    val remoteFormatRepo : FormatRepository,
    val localFormatRepo: FormatLRepository,
    val localStageRepo: StageLRepository

) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Each call makes a new view model; ViewModelProvider calls this only when its store has none
     * for the owner.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return FormatPagerViewModel(
            questionRepo,
            remoteFormatRepo,
            localFormatRepo,
            localStageRepo
        )
                as T
    }
}
