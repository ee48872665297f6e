/*
 * Builds an AddMembersViewModelFactory from the Kodein container, resolving the same three
 * repositories as the AddMemberViewModel provider and handing them to a new factory on each call.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.RoomMemberRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.UserRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.RoomRepository
import com.gallarel.lumston.vivalinq.ui.groupinfo.participants.addmembers.AddMembersViewModelFactory
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object AddMembersViewModelFactoryProvider : (NoArgSimpleBindingKodein<*>) -> AddMembersViewModelFactory {
    override fun invoke(di: NoArgSimpleBindingKodein<*>): AddMembersViewModelFactory {
        val instance1: UserRepository = di.dkodein.Instance(TT(object : TypeReference<UserRepository>() {}), null)
        val instance2: RoomMemberRepository = di.dkodein.Instance(TT(object : TypeReference<RoomMemberRepository>() {}), null)
        val instance3: RoomRepository = di.dkodein.Instance(TT(object : TypeReference<RoomRepository>() {}), null)
        // Arguments follow the constructor's positional order: user repository, room member
        // repository, then the remote room repository, the same order the AddMemberViewModel
        // provider uses.
        return AddMembersViewModelFactory(instance1, instance2, instance3)
    }
}
