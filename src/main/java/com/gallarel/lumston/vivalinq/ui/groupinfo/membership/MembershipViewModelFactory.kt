/*
 * Builds a MembershipViewModel around the RoomsLRepository given to the factory, whichever
 * ViewModel class is requested. The result is cast to T unchecked.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.membership

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository

class MembershipViewModelFactory(val roomsLRepository: RoomsLRepository) : ViewModelProvider.NewInstanceFactory(){
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MembershipViewModel(roomsLRepository) as T
    }
}
