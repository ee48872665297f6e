/*
 * Creates a FormatQuestionLRepository inside a Kodein no-argument binding by fetching the untagged
 * AppDatabase from the same container, casting it to AppDatabase, and passing it to the
 * constructor.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.db.AppDatabase
import com.gallarel.lumston.vivalinq.data.repositories.local.FormatQuestionLRepository
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object FormatQuestionLRepositoryProvider : (NoArgSimpleBindingKodein<Any>) -> FormatQuestionLRepository {
    override fun invoke(p1: NoArgSimpleBindingKodein<Any>): FormatQuestionLRepository {
        return FormatQuestionLRepository(p1.dkodein.Instance(TT(object : TypeReference<AppDatabase>() {}), null) as AppDatabase)
    }
}
