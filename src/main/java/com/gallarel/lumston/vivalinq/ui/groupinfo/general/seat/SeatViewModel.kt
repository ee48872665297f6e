/*
 * Exposes the repository's seat and flight lookups for a room as LiveData.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.general.seat

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.gallarel.lumston.vivalinq.data.db.entities.Seat
import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository
import com.gallarel.lumston.vivalinq.models.FlightAndSeatsData

class SeatViewModel(
    val roomsLRepository: RoomsLRepository
) : ViewModel() {
    /**
     * Both methods pass straight through to the repository and add no caching or transformation.
     */
    fun getSeats(room: String): LiveData<List<Seat>> {
        return roomsLRepository.getSeats(room)
    }

    fun getFlightData(room: String): LiveData<FlightAndSeatsData> {
        return roomsLRepository.getFlightData(room)
    }
}
