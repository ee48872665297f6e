/*
 * Kodein binding function that constructs an IncomingInprogressCallViewModel directly. It resolves
 * the UserRepository and RoomsLRepository from the container serving the binding and passes them
 * to the constructor in that order.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.UserRepository
import com.gallarel.lumston.vivalinq.ui.messages.call.IncomingInprogressCallViewModel
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object IncomingInprogressCallViewModelProvider: (NoArgSimpleBindingKodein<*>) -> IncomingInprogressCallViewModel {
    override fun invoke(bindingKodein: NoArgSimpleBindingKodein<*>): IncomingInprogressCallViewModel {
        // Each lookup keys on the anonymous TypeReference's generic type with a null tag, so only
        // the untagged binding matches.
        val userRepository = ((bindingKodein as DKodeinAware).dkodein.Instance(TT(object : TypeReference<UserRepository>() {}), null)) as UserRepository
        val roomsLRepository = ((bindingKodein as DKodeinAware).dkodein.Instance(TT(object : TypeReference<RoomsLRepository>() {}), null)) as RoomsLRepository
        return IncomingInprogressCallViewModel(userRepository, roomsLRepository)
    }
}
