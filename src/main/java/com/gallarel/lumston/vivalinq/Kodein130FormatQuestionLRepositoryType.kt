/*
 * Type reference capturing FormatQuestionLRepository so that TT can build a Kodein token.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.FormatQuestionLRepository
import org.kodein.di.TypeReference

class Kodein130FormatQuestionLRepositoryType : TypeReference<FormatQuestionLRepository>()
