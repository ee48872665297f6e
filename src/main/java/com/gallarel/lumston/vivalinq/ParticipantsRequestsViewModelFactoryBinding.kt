/*
 * Supplies ParticipantsRequestsViewModelFactory with the same pair of repositories as
 * ParticipantsRequestsViewModelBinding, in the same order, so both objects receive whatever the
 * container holds for those types.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.RoomMemberRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.RoomRepository
import com.gallarel.lumston.vivalinq.ui.groupinfo.participants.requests.ParticipantsRequestsViewModelFactory
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Kodein provider for [ParticipantsRequestsViewModelFactory].
 */
object ParticipantsRequestsViewModelFactoryBinding :
    (NoArgSimpleBindingKodein<out Any>) -> ParticipantsRequestsViewModelFactory {

    override fun invoke(p1: NoArgSimpleBindingKodein<out Any>): ParticipantsRequestsViewModelFactory {
        // RoomMemberRepository must come first and RoomRepository second to match the factory's
        // parameters; an unbound type makes Kodein throw during this call.
        return ParticipantsRequestsViewModelFactory(
            (p1 as DKodeinAware).dkodein.Instance(TT(object : TypeReference<RoomMemberRepository>() {}), null),
            (p1 as DKodeinAware).dkodein.Instance(TT(object : TypeReference<RoomRepository>() {}), null),
        )
    }
}
