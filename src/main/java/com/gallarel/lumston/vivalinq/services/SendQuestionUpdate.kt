/*
 * Adds a view-model extension that forwards an edited question to the local question repository.
 */
package com.gallarel.lumston.vivalinq.services

import com.gallarel.lumston.vivalinq.data.db.entities.FormatQuestion

internal suspend fun ChatServiceViewModel.saveQuestionUpdate(field: FormatQuestion) {
    this.localQuestionLRepository.updateQuestion(field)
}
