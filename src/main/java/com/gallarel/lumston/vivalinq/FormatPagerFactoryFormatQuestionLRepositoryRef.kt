/*
 * Captures FormatQuestionLRepository's type as a runtime token for the FormatPagerViewModelFactory
 * provider's lookup.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.FormatQuestionLRepository

import org.kodein.di.TypeReference

class FormatPagerFactoryFormatQuestionLRepositoryRef :
    TypeReference<FormatQuestionLRepository>()
