/*
 * Kodein binding function that builds an IncomingInprogressCallViewModelFactory from two
 * repositories resolved from the container serving the binding: first the UserRepository, then the
 * RoomsLRepository. Both are passed positionally to the factory's constructor, so their order must
 * follow its parameter list.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.UserRepository
import com.gallarel.lumston.vivalinq.ui.messages.call.IncomingInprogressCallViewModelFactory
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object IncomingInprogressCallViewModelFactoryProvider: (NoArgSimpleBindingKodein<*>) -> IncomingInprogressCallViewModelFactory {
    override fun invoke(bindingKodein: NoArgSimpleBindingKodein<*>): IncomingInprogressCallViewModelFactory {
        val userRepository = ((bindingKodein as DKodeinAware).dkodein.Instance(TT(object : TypeReference<UserRepository>() {}), null)) as UserRepository
        // Same cast and untagged lookup as above, keyed on RoomsLRepository.
        val roomsLRepository = ((bindingKodein as DKodeinAware).dkodein.Instance(TT(object : TypeReference<RoomsLRepository>() {}), null)) as RoomsLRepository
        return IncomingInprogressCallViewModelFactory(userRepository, roomsLRepository)
    }
}
