/*
 * Builds a FinishNewChatViewModelFactory by resolving one local and one remote room repository
 * from the Kodein container on each call.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.RoomRepository
import com.gallarel.lumston.vivalinq.ui.newchat.finishnewchat.FinishNewChatViewModelFactory
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object FinishNewChatProvider : (NoArgSimpleBindingKodein<*>) -> FinishNewChatViewModelFactory {
    override fun invoke(di: NoArgSimpleBindingKodein<*>): FinishNewChatViewModelFactory {
        // RoomsLRepository comes from the local repositories package and RoomRepository from the
        // remote one, so the factory receives both sources.
        val instance1: RoomsLRepository = di.dkodein.Instance(TT(object : TypeReference<RoomsLRepository>() {}), null)
        val instance2: RoomRepository = di.dkodein.Instance(TT(object : TypeReference<RoomRepository>() {}), null)
        return FinishNewChatViewModelFactory(instance1, instance2)
    }
}
