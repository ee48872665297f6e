/*
 * Loads one flight's details by operation code: it reports the locally stored data first, then
 * fetches fresh data remotely, merges it into the stored flight record, and reports the seats,
 * flight and passengers. The loading runs inside Coroutines.io, and each listener callback is
 * posted through Coroutines.main. The listener must be set before getData is called, because a
 * null listener drops every result. Each outcome, including a null operation code, calls
 * onFinished after onSuccess or onFailure.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.general

import androidx.lifecycle.ViewModel

import com.gallarel.lumston.vivalinq.data.db.entities.Flight
import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.RoomRepository
import com.gallarel.lumston.vivalinq.models.FlightAndSeatsData
import com.gallarel.lumston.vivalinq.util.Coroutines

class GeneralViewModel(
    val roomsLRepository: RoomsLRepository,
    val roomsRepository: RoomRepository
) : ViewModel() {
    var listener: GeneralInfoListener? = null

    fun getData(flightOperation: String?) {
        if (flightOperation != null) {
            Coroutines.io {
                try {
                    // If the stored flight's room is null, the !! operator throws, and the catch
                    // reports failure before any remote call is made. Sending the local data first
                    // gives the listener something to show while the network request runs.
                    val localData = roomsLRepository.getFlightDataSync(roomsLRepository.getFlightByOperationSync(flightOperation).room!!)
                    Coroutines.main {
                        listener?.onLocalLoaded(
                            localData
                        )
                    }
                    val data = roomsRepository.getFlightdata(flightOperation)
                    // The stored flight is read again so that the remote values overwrite only
                    // these fields and its other stored fields survive when updateFlight2 writes
                    // it back.
                    val lres = roomsLRepository.getFlightByOperationSync(flightOperation)
                    lres.capacity = data.data.mat?.capacity
                    lres.status = data.data.status
                    lres.STA_UTC = data.data.staUTC
                    lres.STD_UTC = data.data.stdUTC
                    lres.ATA_UTC = data.data.ataUTC
                    lres.ATD_UTC = data.data.atdUTC
                    lres.ETA_UTC = data.data.etaUTC
                    lres.ETD_UTC = data.data.etdUTC
                    lres.passengersLocalId = data.data.passengers?.totald
                    roomsLRepository.updateFlight2(lres)

                    // The listener receives a new Flight built only from the remote fields, not
                    // the merged record that was saved.
                    val flight = Flight(
                        capacity = data.data.mat?.capacity,
                        STD_UTC = data.data.stdUTC,
                        STA_UTC = data.data.staUTC,
                        ETD_UTC = data.data.etdUTC,
                        ETA_UTC = data.data.etaUTC,
                        ATD_UTC = data.data.atdUTC,
                        ATA_UTC = data.data.ataUTC,
                        status = data.data.status,
                        passengersLocalId = data.data.passengers?.totald
                    )

                    // A missing seat manifest becomes an empty list, so FlightAndSeatsData never
                    // receives a null seat list.
                    var seat = data.data.seatManifest?.seatManifest ?: listOf()
                    var pax = data.data.passengers
                    Coroutines.main {
                        listener?.onSuccess(FlightAndSeatsData(seat, flight, pax))
                        listener?.onFinished()
                    }
                } catch (ex: Exception) {
                    Coroutines.main {
                        listener?.onFailure("Error retrieving data $ex")
                        listener?.onFinished()
                    }
                }
            }
        } else {
            // A null operation code skips all loading and reports failure straight away.
            Coroutines.main {
                listener?.onFailure("Error retrieving data")
                listener?.onFinished()
            }
        }
    }
}
