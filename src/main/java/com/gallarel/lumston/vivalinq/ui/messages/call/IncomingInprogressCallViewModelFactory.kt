/*
 * Builds the call view model from the two repositories that the injector supplies.
 */
package com.gallarel.lumston.vivalinq.ui.messages.call

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.UserRepository

class IncomingInprogressCallViewModelFactory(val userRepository: UserRepository,val roomsLRepository: RoomsLRepository) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Ignores modelClass and always builds IncomingInprogressCallViewModel, so the unchecked
        // cast only holds for that class.
        return IncomingInprogressCallViewModel( userRepository,roomsLRepository) as T
    }
}
