/*
 * Creates a GroupInfoViewModelFactory in a Kodein no-argument binding from four container lookups,
 * so each invoke builds a new factory.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.remote.RoomRepository
import com.gallarel.lumston.vivalinq.ui.groupinfo.GroupInfoViewModelFactory
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

object GroupInfoViewModelFactoryBinding : (NoArgSimpleBindingKodein<Any>) -> GroupInfoViewModelFactory {
    override fun invoke(kodein: NoArgSimpleBindingKodein<Any>): GroupInfoViewModelFactory {
        // RoomRepository is named for the first argument; the other three types come from the
        // constructor's parameter types.
        return GroupInfoViewModelFactory(
            kodein.instance<RoomRepository>(),
            kodein.instance(),
            kodein.instance(),
            kodein.instance()
        )
    }
}
