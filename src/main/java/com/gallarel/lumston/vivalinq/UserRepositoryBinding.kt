/*
 * Builds the local UserRepository by resolving the untagged AppDatabase binding from the direct
 * container. Types are written fully qualified instead of imported.
 */
package com.gallarel.lumston.vivalinq

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

// Provider that builds a UserRepository from the container's database
internal object UserRepositoryBinding : (NoArgSimpleBindingKodein<*>) -> com.gallarel.lumston.vivalinq.data.repositories.local.UserRepository {
    /**
     * A new UserRepository is constructed on each invoke; the cast throws ClassCastException for
     * receivers that are not DKodeinAware.
     */
    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): com.gallarel.lumston.vivalinq.data.repositories.local.UserRepository =
            com.gallarel.lumston.vivalinq.data.repositories.local.UserRepository(
                (receiver as DKodeinAware).dkodein.Instance(TT(UserRepositoryAppDatabaseRef()), null)
            )
}
