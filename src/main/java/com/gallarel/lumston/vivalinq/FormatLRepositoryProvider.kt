/*
 * Creates a FormatLRepository inside a Kodein no-argument binding by fetching the untagged
 * AppDatabase from the same container, casting it, and passing it to the constructor.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.db.AppDatabase
import com.gallarel.lumston.vivalinq.data.repositories.local.FormatLRepository
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object FormatLRepositoryProvider : (NoArgSimpleBindingKodein<Any>) -> FormatLRepository {
    override fun invoke(p1: NoArgSimpleBindingKodein<Any>): FormatLRepository {
        return FormatLRepository(p1.dkodein.Instance(TT(object:TypeReference<AppDatabase>() {}), null) as AppDatabase)
    }
}
