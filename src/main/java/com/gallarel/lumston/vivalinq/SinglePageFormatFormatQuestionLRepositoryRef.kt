/*
 * Captures FormatQuestionLRepository's type for the SinglePageFormatViewModelFactor provider's
 * container lookup.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.FormatQuestionLRepository

import org.kodein.di.TypeReference

class SinglePageFormatFormatQuestionLRepositoryRef : TypeReference<FormatQuestionLRepository>()
