/*
 * Creates FinishNewChatViewModel from the Kodein container, handing it the local RoomsLRepository
 * first and the remote RoomRepository second.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.RoomRepository
import com.gallarel.lumston.vivalinq.ui.newchat.finishnewchat.FinishNewChatViewModel
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Kodein provider for [FinishNewChatViewModel].
 */
object FinishNewChatViewModelBinding :
    (NoArgSimpleBindingKodein<out Any>) -> FinishNewChatViewModel {

    override fun invoke(p1: NoArgSimpleBindingKodein<out Any>): FinishNewChatViewModel {
        // Each anonymous TypeReference subclass keeps its generic type at runtime so the container
        // can match the binding; a type with no binding makes resolution throw here.
        return FinishNewChatViewModel(
            (p1 as DKodeinAware).dkodein.Instance(TT(object : TypeReference<RoomsLRepository>() {}), null),
            (p1 as DKodeinAware).dkodein.Instance(TT(object : TypeReference<RoomRepository>() {}), null),
        )
    }
}
