/*
 * Supplies HomeViewModel with the user and rooms repositories; create ignores modelClass, so the
 * unchecked cast holds only when HomeViewModel is requested, otherwise the caller fails with a
 * cast exception.
 */
package com.gallarel.lumston.vivalinq.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.UserRepository

class HomeActivityViewModelFactory(
    val userRepository: UserRepository,
    val roomsLRepository: RoomsLRepository
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return HomeViewModel(userRepository, roomsLRepository) as T
    }

}
