/*
 * Builds ParticipantsRequestsViewModel for Kodein from a local RoomMemberRepository and a remote
 * RoomRepository, both looked up in the container in that order.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.RoomMemberRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.RoomRepository
import com.gallarel.lumston.vivalinq.ui.groupinfo.participants.requests.ParticipantsRequestsViewModel
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Kodein provider for [ParticipantsRequestsViewModel].
 */
object ParticipantsRequestsViewModelBinding :
    (NoArgSimpleBindingKodein<out Any>) -> ParticipantsRequestsViewModel {

    /**
     * Each invocation resolves the two repositories anew and returns a fresh view model; whether
     * one instance gets shared depends on how this provider is registered.
     */
    override fun invoke(p1: NoArgSimpleBindingKodein<out Any>): ParticipantsRequestsViewModel {
        return ParticipantsRequestsViewModel(
            (p1 as DKodeinAware).dkodein.Instance(TT(object : TypeReference<RoomMemberRepository>() {}), null),
            (p1 as DKodeinAware).dkodein.Instance(TT(object : TypeReference<RoomRepository>() {}), null),
        )
    }
}
