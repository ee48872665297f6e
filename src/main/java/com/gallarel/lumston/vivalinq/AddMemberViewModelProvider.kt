/*
 * Builds an AddMemberViewModel from the Kodein container. The object is a function from a binding
 * context to the view model, so it can serve as a binding's creation function, and each call
 * resolves three repositories for a new instance.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.RoomMemberRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.UserRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.RoomRepository
import com.gallarel.lumston.vivalinq.ui.groupinfo.participants.addmembers.AddMemberViewModel
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object AddMemberViewModelProvider : (NoArgSimpleBindingKodein<*>) -> AddMemberViewModel {
    override fun invoke(di: NoArgSimpleBindingKodein<*>): AddMemberViewModel {
        // The anonymous TypeReference subclass keeps the generic type at runtime, and the null tag
        // picks the binding registered without a tag.
        val instance1: UserRepository = di.dkodein.Instance(TT(object : TypeReference<UserRepository>() {}), null)
        val instance2: RoomMemberRepository = di.dkodein.Instance(TT(object : TypeReference<RoomMemberRepository>() {}), null)
        val instance3: RoomRepository = di.dkodein.Instance(TT(object : TypeReference<RoomRepository>() {}), null)
        return AddMemberViewModel(instance1, instance2, instance3)
    }
}
