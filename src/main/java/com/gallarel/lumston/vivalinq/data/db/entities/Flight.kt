/*
 * Holds one Room row of the flights table; every column is nullable with a null default, so any
 * subset of fields builds a Flight, and the UTC schedule, estimate and actual times stay strings.
 */
package com.gallarel.lumston.vivalinq.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leaving id null on insert lets Room assign the key; roomLocalId carries no declared foreign key.
 */
@Entity(tableName = "flights")
data class Flight(
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,
    val _id: String? = null,
    var capacity: Int? = null,
    val flightNumber: Int? = null,
    val from: String? = null,
    val fromICAO: String? = null,
    val to: String? = null,
    val toICAO: String? = null,
    var room: String? = null,
    val operationId: Int? = null,
    val flightId: String? = null,
    var matriculation: String? = null,
    var STD_UTC: String? = null,
    var STA_UTC: String? = null,
    var ETD_UTC: String? = null,
    var ETA_UTC: String? = null,
    var ATD_UTC: String? = null,
    var ATA_UTC: String? = null,
    var status: String? = null,
    val seatManifest: String? = null,
    val roomLocalId: Int? = null,
    var passengersLocalId: Int? = null
) {
    // Kept outside the constructor, so not part of equals/hashCode/copy
    var passengers: Int? = null
}
