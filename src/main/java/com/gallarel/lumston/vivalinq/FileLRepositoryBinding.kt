/*
 * Builds a FileLRepository for Kodein, resolving its AppDatabase from the container each time the
 * binding runs.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.FileLRepository
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object FileLRepositoryBinding : (NoArgSimpleBindingKodein<Any>) -> FileLRepository {

    override fun invoke(receiver: NoArgSimpleBindingKodein<Any>): FileLRepository {

        val kodein = receiver.dkodein

        // The lookup goes by type token, so an AppDatabase binding must be registered.
        return FileLRepository(

        kodein.Instance(type = TT(FileLRepositoryBindingAppDatabaseType()))

        )

    }

}
