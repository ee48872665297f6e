/*
 * Builds a MessageRepository over the AppDatabase resolved from the Kodein container, making a new
 * repository on each call. It is the same repository type the links providers ask the container
 * for.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.db.AppDatabase
import com.gallarel.lumston.vivalinq.data.repositories.local.MessageRepository
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object MessageRepositoryProvider : (NoArgSimpleBindingKodein<*>) -> MessageRepository {
    override fun invoke(di: NoArgSimpleBindingKodein<*>): MessageRepository {
        val instance: AppDatabase = di.dkodein.Instance(TT(object : TypeReference<AppDatabase>() {}), null)
        return MessageRepository(instance)
    }
}
