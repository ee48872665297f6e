/*
 * Provides ParticipantsViewModelFactory with the same three dependencies, in the same order, that
 * ParticipantsViewModelBinding gives the view model, each resolved from the container on every
 * call.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.RoomMemberRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.RoomRepository
import com.gallarel.lumston.vivalinq.ui.groupinfo.participants.ParticipantsViewModelFactory
import com.gallarel.lumston.vivalinq.util.FileDownloader
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Kodein provider for [ParticipantsViewModelFactory].
 */
object ParticipantsViewModelFactoryBinding :
    (NoArgSimpleBindingKodein<out Any>) -> ParticipantsViewModelFactory {

    /**
     * The p1 context is cast to DKodeinAware once per argument, and the first cast fails with
     * ClassCastException if the context is not of that type.
     */
    override fun invoke(p1: NoArgSimpleBindingKodein<out Any>): ParticipantsViewModelFactory {
        return ParticipantsViewModelFactory(
            (p1 as DKodeinAware).dkodein.Instance(TT(object : TypeReference<RoomMemberRepository>() {}), null),
            (p1 as DKodeinAware).dkodein.Instance(TT(object : TypeReference<RoomRepository>() {}), null),
            (p1 as DKodeinAware).dkodein.Instance(TT(object : TypeReference<FileDownloader>() {}), null)
        )
    }
}
