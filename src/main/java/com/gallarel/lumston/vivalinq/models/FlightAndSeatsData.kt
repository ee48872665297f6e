/*
 * Bundles a list of seat entities with an optional flight and an optional single passenger entity.
 */
package com.gallarel.lumston.vivalinq.models

import com.gallarel.lumston.vivalinq.data.db.entities.Flight
import com.gallarel.lumston.vivalinq.data.db.entities.Passenger
import com.gallarel.lumston.vivalinq.data.db.entities.Seat

data class FlightAndSeatsData(
    val seats: List<Seat>,
    val flight: Flight?,
    val passengers: Passenger?
)
