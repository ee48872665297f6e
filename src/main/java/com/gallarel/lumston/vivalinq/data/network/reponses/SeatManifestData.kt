/*
 * Pairs a list of Seat entities with _id, flightOperation and createdAt strings; none may be null.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

import com.gallarel.lumston.vivalinq.data.db.entities.Seat

data class SeatManifestData(
    val _id: String,
    val flightOperation: String,
    val createdAt: String,
    val seatManifest: List<Seat>
)
