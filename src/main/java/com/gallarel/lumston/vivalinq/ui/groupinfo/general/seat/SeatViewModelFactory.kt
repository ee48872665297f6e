/*
 * Builds `SeatViewModel` with the injected repository. It returns that type whatever `modelClass`
 * is requested, through an unchecked cast.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.general.seat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository

class SeatViewModelFactory(
    val roomsLRepository: RoomsLRepository
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SeatViewModel(
            roomsLRepository
        ) as T
    }
}
