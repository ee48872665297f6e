/*
 * Builds a HomeActivityViewModelFactory for a Kodein binding. It pulls the remote UserRepository
 * and the local RoomsLRepository from the container and passes them on in that order.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.UserRepository
import com.gallarel.lumston.vivalinq.ui.home.HomeActivityViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object HomeActivityViewModelFactoryProvider :
    Function1<@ParameterName(name = "it") NoArgSimpleBindingKodein<*>, HomeActivityViewModelFactory> {
    override fun invoke(it: NoArgSimpleBindingKodein<*>): HomeActivityViewModelFactory {
        // Both lookups use a null tag, so they need untagged bindings for these exact types.
        // UserRepositoryProvider supplies the user repository, from the API clients.
        val userRepository: UserRepository = it.dkodein.Instance(TT(UserRepositoryTypeReference()), null)
        val roomsLRepository: RoomsLRepository = it.dkodein.Instance(TT(RoomsLRepositoryTypeReference()), null)
        return HomeActivityViewModelFactory(userRepository, roomsLRepository)
    }
}
