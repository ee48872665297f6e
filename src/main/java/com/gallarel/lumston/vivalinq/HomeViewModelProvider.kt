/*
 * Creates a HomeViewModel straight from Kodein. It resolves the same two repositories that
 * HomeActivityViewModelFactoryProvider gives its factory.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.UserRepository
import com.gallarel.lumston.vivalinq.ui.home.HomeViewModel
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object HomeViewModelProvider :
    Function1<@ParameterName(name = "it") NoArgSimpleBindingKodein<*>, HomeViewModel> {
    override fun invoke(it: NoArgSimpleBindingKodein<*>): HomeViewModel {
        // The user repository is resolved before the rooms repository, which matches the
        // HomeViewModel constructor. Both lookups use the untagged bindings.
        val userRepository: UserRepository = it.dkodein.Instance(TT(UserRepositoryTypeReference()), null)
        val roomsLRepository: RoomsLRepository = it.dkodein.Instance(TT(RoomsLRepositoryTypeReference()), null)
        return HomeViewModel(userRepository, roomsLRepository)
    }
}
