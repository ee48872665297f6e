/*
 * Creates a NotificationLRepository inside a Kodein no-argument binding by fetching the untagged
 * AppDatabase from the same container, casting it, and passing it to the constructor.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.db.AppDatabase
import com.gallarel.lumston.vivalinq.data.repositories.local.NotificationLRepository
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object NotificationLRepositoryProvider : (NoArgSimpleBindingKodein<Any>) -> NotificationLRepository {
    override fun invoke(p1: NoArgSimpleBindingKodein<Any>): NotificationLRepository {
        return NotificationLRepository(p1.dkodein.Instance(TT(object : TypeReference<AppDatabase>() {}), null) as AppDatabase)
    }
}
