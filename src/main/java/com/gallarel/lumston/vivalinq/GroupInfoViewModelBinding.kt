/*
 * Builds a GroupInfoViewModel in a Kodein no-argument binding, resolving its four constructor
 * arguments from the container.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.remote.RoomRepository
import com.gallarel.lumston.vivalinq.ui.groupinfo.GroupInfoViewModel
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

object GroupInfoViewModelBinding : (NoArgSimpleBindingKodein<Any>) -> GroupInfoViewModel {
    override fun invoke(kodein: NoArgSimpleBindingKodein<Any>): GroupInfoViewModel {
        // Only the first lookup names RoomRepository; the rest resolve the type inferred from each
        // matching constructor parameter.
        return GroupInfoViewModel(
            kodein.instance<RoomRepository>(),
            kodein.instance(),
            kodein.instance(),
            kodein.instance()
        )
    }
}
