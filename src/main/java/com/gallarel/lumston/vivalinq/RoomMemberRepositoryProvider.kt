/*
 * Kodein binding function that creates a RoomMemberRepository over the AppDatabase resolved from
 * the container serving the binding, constructing a new repository on each call.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.db.AppDatabase
import com.gallarel.lumston.vivalinq.data.repositories.local.RoomMemberRepository
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object RoomMemberRepositoryProvider: (NoArgSimpleBindingKodein<*>) -> RoomMemberRepository {
    override fun invoke(bindingKodein: NoArgSimpleBindingKodein<*>): RoomMemberRepository {
        // The database is only looked up here, not created, so its lifetime follows its own
        // binding.
        val database = ((bindingKodein as DKodeinAware).dkodein.Instance(TT(object : TypeReference<AppDatabase>() {}), null)) as AppDatabase
        return RoomMemberRepository(database)
    }
}
