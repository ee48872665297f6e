/*
 * Creates ParticipantsViewModel by resolving three dependencies from the Kodein container and
 * passing them positionally: a local RoomMemberRepository, a remote RoomRepository and a
 * FileDownloader.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.RoomMemberRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.RoomRepository
import com.gallarel.lumston.vivalinq.ui.groupinfo.participants.ParticipantsViewModel
import com.gallarel.lumston.vivalinq.util.FileDownloader
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Kodein provider for [ParticipantsViewModel].
 */
object ParticipantsViewModelBinding :
    (NoArgSimpleBindingKodein<out Any>) -> ParticipantsViewModel {

    override fun invoke(p1: NoArgSimpleBindingKodein<out Any>): ParticipantsViewModel {
        // Lookups run in argument order, so if a later one fails its exception escapes this call
        // and no view model is returned.
        return ParticipantsViewModel(
            (p1 as DKodeinAware).dkodein.Instance(TT(object : TypeReference<RoomMemberRepository>() {}), null),
            (p1 as DKodeinAware).dkodein.Instance(TT(object : TypeReference<RoomRepository>() {}), null),
            (p1 as DKodeinAware).dkodein.Instance(TT(object : TypeReference<FileDownloader>() {}), null)
        )
    }
}
